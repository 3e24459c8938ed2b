/*
 * True only when the input is 1; 0 or 2 give false.
 */
package com.tellano.differences.presentation.stage_complete

import io.reactivex.functions.Function

class IsSingleResult : Function<Int, Boolean> {
    override fun apply(it: Int) = it == 1
}
