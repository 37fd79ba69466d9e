/*
 * Sets up the add-navigation dialog to fill the screen vertically at full width over an 80% dim,
 * and hands button wiring to NavDialogInitializer, which, unlike the More sheet's binder, gets
 * only the activity.
 */
package com.solveto.qyoubrowser.module.home_page

import android.view.Gravity
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.databinding.DialogAddNavLayoutBinding
import com.rainy.dialog.CommonBindDialog

class NavDialogConfigurer(private val activity: HomePageActivity) : (CommonBindDialog<DialogAddNavLayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogAddNavLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_add_nav_layout
        dialog.gravity = Gravity.FILL_VERTICAL
        dialog.widthScale = 1f
        dialog.dimAmount = 0.8f
        dialog.bindDialog = NavDialogInitializer(activity)
    }
}
