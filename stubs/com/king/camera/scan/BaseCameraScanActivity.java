package com.king.camera.scan;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import camera.CameraScanController;

/**
 * Stand-in for camera-scan's BaseCameraScanActivity (com.github.jenly1314:camera-scan, not in this
 * build): the camera scan and the torch button the torch click handler reads.
 */
public class BaseCameraScanActivity extends AppCompatActivity {
    public CameraScanController c_3;
    public View b_3;
}
