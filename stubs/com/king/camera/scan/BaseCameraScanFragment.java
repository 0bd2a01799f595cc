package com.king.camera.scan;

import android.view.View;

import androidx.fragment.app.Fragment;

import camera.CameraScanController;

/**
 * Stand-in for camera-scan's BaseCameraScanFragment (com.github.jenly1314:camera-scan, not in this
 * build): the camera scan and the torch button the torch click handler reads.
 */
public class BaseCameraScanFragment extends Fragment {
    public CameraScanController f;
    public View e;
}
