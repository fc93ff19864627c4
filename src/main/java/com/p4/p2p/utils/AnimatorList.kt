package com.p4.p2p.utils

import android.animation.Animator

/**
 * Container for exit animations.
 */
class AnimatorList(val exitAnimators: List<Animator>)
