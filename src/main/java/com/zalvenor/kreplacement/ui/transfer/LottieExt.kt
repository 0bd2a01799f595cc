package com.zalvenor.kreplacement.ui.transfer

import com.airbnb.lottie.LottieAnimationView

/** Starts the animation (playAnimation, under the name the result screens use). */
fun LottieAnimationView.g() = playAnimation()
