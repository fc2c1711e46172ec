/*
 * Empty activity; start-up tests expect a logged-in user at the device limit to be routed here.
 */
package com.lorrotra.app;

import androidx.appcompat.app.AppCompatActivity;

public class DeviceActivity extends AppCompatActivity {
}
