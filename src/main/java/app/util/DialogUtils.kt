/*
 * Provides static dialog helpers: one sets or clears a TextView's bottom margin, and the other
 * builds and shows a full-width dialog for closing a feed item. The dialog wires its first text
 * view and its suggestion view to RewardDialogClickListener with two differently wrapped
 * callbacks. Its six reason views get TextClickListener instances that each hold the first view.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.adui.RewardDialogClickListener
import com.csszy.swapout.R
import callbacks.ActivityCallback
import callbacks.CallbackWrapper
import kotlin.Function0 as Callback

object DialogUtils {

    @JvmStatic
    fun setBottomMargin(applyMargin: Boolean, view: TextView, bottomMargin: Int) {
        if (applyMargin) {
            // The view must sit in a RelativeLayout, or the cast throws; reassigning layoutParams
            // makes the new margin take effect.
            val lp = view.layoutParams as RelativeLayout.LayoutParams
            lp.bottomMargin = bottomMargin
            view.layoutParams = lp
        } else {
            val lp = view.layoutParams as RelativeLayout.LayoutParams
            lp.bottomMargin = 0
            view.layoutParams = lp
        }
    }

    @JvmStatic
    fun showCloseFeedDialog(activity: Activity, callback: Callback<Any?>) {
        // The same callback is wrapped two ways, as kind 1 alone and as kind 2 with the activity,
        // and each wrapper goes to a different listener below.
        val wrapper = CallbackWrapper(callback, 1)
        val ref = ActivityCallback(2, activity, callback)

        val dialog = Dialog(activity, R.style.FeedCloseDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_feed, null)
        dialog.setContentView(view)

        val tv1 = view.findViewById<TextView>(R.id.tv1)
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        val tv3 = view.findViewById<TextView>(R.id.tv3)
        val tv4 = view.findViewById<TextView>(R.id.tv4)
        val tv5 = view.findViewById<TextView>(R.id.tv5)
        val tv6 = view.findViewById<TextView>(R.id.tv6)
        val tv7 = view.findViewById<TextView>(R.id.tv7)
        val tvSuggestion = view.findViewById<TextView>(R.id.tv_suggestion)

        tv1.setOnClickListener(RewardDialogClickListener(dialog, wrapper, 2))
        // Each reason view holds tv1 and its own index, from 0 to 5.
        tv2.setOnClickListener(TextClickListener(tv1, 0))
        tv3.setOnClickListener(TextClickListener(tv1, 1))
        tv4.setOnClickListener(TextClickListener(tv1, 2))
        tv5.setOnClickListener(TextClickListener(tv1, 3))
        tv6.setOnClickListener(TextClickListener(tv1, 4))
        tv7.setOnClickListener(TextClickListener(tv1, 5))
        tvSuggestion.setOnClickListener(RewardDialogClickListener(dialog, ref, 3))

        val window = dialog.window
        window?.let {
            val params = it.attributes
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width
            // and its height fits the content.
            params.width = -1
            params.height = -2
            it.attributes = params
        }
        // Tapping outside or pressing back closes the dialog.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}
