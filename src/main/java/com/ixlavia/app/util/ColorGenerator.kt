package com.ixlavia.app.util

import android.graphics.Color
import kotlin.random.Random

/** Picks avatar background colours from a palette. */
class ColorGenerator private constructor(private val colors: List<Int>) {

    fun getRandomColor(): Int = colors[Random.nextInt(colors.size)]

    companion object {
        @JvmField
        val MATERIAL = ColorGenerator(
            listOf("#e57373", "#f06292", "#ba68c8", "#9575cd", "#7986cb", "#64b5f6", "#4fc3f7", "#4dd0e1",
                "#4db6ac", "#81c784", "#aed581", "#ff8a65", "#d4e157", "#ffd54f", "#ffb74d", "#a1887f").map(Color::parseColor)
        )
    }
}
