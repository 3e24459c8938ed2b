/*
 * Compound view that inflates view_button_buy_coins into itself and fills its amount and price
 * text views from a CoinPack in setCoinPack. Setting isClickable makes the whole frame take
 * touches rather than only its children.
 */
package com.tellano.differences.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import pro.talriro.roomspector.R
import pro.talriro.roomspector.monetization.data.model.iap.CoinPack

/**
 * A coin pack in the get-coins dialog: the coins it gives and its price.
 */
class BuyCoinsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_button_buy_coins, this)
        isClickable = true
    }

    fun setCoinPack(coinPack: CoinPack) {
        findViewById<TextView>(R.id.amountTv).text = coinPack.amount.toString()
        // The price is shown exactly as formattedPrice gives it, with no formatting here.
        findViewById<TextView>(R.id.priceTv).text = coinPack.formattedPrice
    }
}
