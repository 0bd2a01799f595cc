package com.zalvenor.kreplacement.ui.change;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.change.FlashLightClickListener;

import com.zalvenor.kreplacement.databinding.ActivityFlashLightBinding;

/**
 * The torch tool: the lamp icon switches the camera's flash on and off; the torch is switched off
 * when the screen closes.
 */
public final class FlashLightActivity extends AppCompatActivity {
    /** Which light screen the tools entry opens: kind 13 is this one. */
    public static final Launcher launcher = new Launcher(13);

    public String cameraId;
    public CameraManager cameraManager;
    public boolean isTorchOn;
    public ActivityFlashLightBinding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = ActivityFlashLightBinding.inflate(getLayoutInflater());
        setContentView(mDataBinding.getRoot());
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first camera that has a flash carries the torch.
            for (String id : cameraManager.getCameraIdList()) {
                Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        mDataBinding.ivBack.setOnClickListener(v -> new FlashLightClickListener(this, 0).invoke(v));
        mDataBinding.flashLightIcon.setOnClickListener(v -> new FlashLightClickListener(this, 1).invoke(v));
    }

    @Override
    protected void onDestroy() {
        if (isTorchOn && cameraId != null && cameraManager != null) {
            try {
                cameraManager.setTorchMode(cameraId, false);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            isTorchOn = false;
        }
        super.onDestroy();
    }

    /** The kind a tools entry carries to pick its screen. */
    public static final class Launcher {
        public final int kind;

        public Launcher(int kind) {
            this.kind = kind;
        }
    }
}
