/*
 * Supplies the fragment's arguments Bundle on demand, reading it again on each invoke.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Возвращает [Bundle] с аргументами вызывающего [Fragment].
 */
private class NavArgsArgumentsProvider(val fragment: Fragment) : () -> Bundle {
    /**
     * Missing arguments fail with IllegalStateException naming the fragment.
     */
    override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
