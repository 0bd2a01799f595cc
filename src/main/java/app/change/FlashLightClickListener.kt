/*
 * Handles clicks on the flashlight screen: type 0 closes the activity, and any other type toggles
 * the camera torch. The toggle reads cameraId and cameraManager from the activity and does nothing
 * if either is null. Once setTorchMode returns, it flips isTorchOn and updates the glow view and
 * icon to match.
 */
package app.change

import android.hardware.camera2.CameraAccessException
import android.view.View

import com.zalvenor.kreplacement.ui.change.FlashLightActivity
import com.csszy.swapout.R

class FlashLightClickListener(val activity: FlashLightActivity, val type: Int): (View) -> Unit {
    override fun invoke(view: View) {
        when(type) {
            0 -> {
                activity.finish()
            }
            else -> {
                try {
                    val cameraId = activity.cameraId ?: return
                    val cameraManager = activity.cameraManager ?: return
                    // setTorchMode runs before isTorchOn is flipped, so if it throws
                    // CameraAccessException, the flag and views keep their previous state.
                    cameraManager.setTorchMode(cameraId, !activity.isTorchOn)
                    activity.isTorchOn = !activity.isTorchOn
                    // A null binding raises UninitializedPropertyAccessException, which is not
                    // caught below and leaves invoke after the torch and flag have already
                    // changed.
                    val dataBinding = activity.mDataBinding
                        ?: throw UninitializedPropertyAccessException("lateinit property mDataBinding has not been initialized")
                    if (activity.isTorchOn) {
                        dataBinding.flashLightGlow.visibility = View.VISIBLE
                        dataBinding.flashLightIcon.setImageResource(R.drawable.ic_flash_light_on)
                    } else {
                        // INVISIBLE hides the glow but keeps its layout space.
                        dataBinding.flashLightGlow.visibility = View.INVISIBLE
                        dataBinding.flashLightIcon.setImageResource(R.drawable.ic_flash_light_off)
                    }
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
