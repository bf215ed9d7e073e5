package com.ci123.kotlin.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.ConstractionDialogTipBinding

/**
 * Tip shown for a contraction whose interval is short: the message and one confirm button, which
 * closes the dialog and calls [ButtonListener.go].
 */
class ContractionDialogTip(context: Context, private val message: String, private val buttonListener: ButtonListener) : Dialog(context) {

    interface ButtonListener {
        fun go()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ConstractionDialogTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the layout has no view with this id.
        binding.root.findViewById<TextView>(R.id.tv_message)!!.text = message
        binding.root.findViewById<TextView>(R.id.tv_go)!!.setOnClickListener {
            // Dismisses first, so go() runs with this dialog already closed.
            dismiss()
            buttonListener.go()
        }
    }
}
