/*
 * Pages through the image paths from the intent in a ViewPager2. Its adapter builds a plain
 * ImageView for each page and loads the image with Glide.
 */
package com.zalvenor.kreplacement.ui.preview

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvenor.kreplacement.databinding.ActivityImagePreviewBinding
import com.zalvenor.kreplacement.ui.main.BaseActivity

/**
 * Shows the image files in extra "images" (paths) one per page, starting at extra "position".
 */
class ImagePreviewActivity : BaseActivity() {
    companion object {
        @JvmField
        var previewMode = 0
    }

    lateinit var binding: ActivityImagePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives an empty pager.
        val images = intent.getStringArrayListExtra("images") ?: arrayListOf()
        binding.viewPager.adapter = ImagePageAdapter(images)
        // false jumps without a scroll animation; ViewPager2 clamps a position outside the list.
        binding.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    class ImagePageAdapter(private val images: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            // ViewPager2 rejects pages that do not fill it, hence MATCH_PARENT on both sides.
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Glide.with the item view ties the load to that view. Loading into the same ImageView
            // replaces the request of a recycled page.
            Glide.with(holder.itemView).load(images[position]).into(holder.itemView as ImageView)
        }
    }
}
