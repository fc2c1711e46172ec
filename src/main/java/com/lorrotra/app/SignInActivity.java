/*
 * Empty activity; start-up tests route here before the introduction is seen, or after a disabled
 * user is logged out.
 */
package com.lorrotra.app;

import androidx.appcompat.app.AppCompatActivity;

public class SignInActivity extends AppCompatActivity {
}
