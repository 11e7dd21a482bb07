/*
 * Shows one parent group of formulas as a sectioned list, with a collapsible grid of section
 * shortcuts, and lets the user preview and save a formula image. loadFormulaData builds a flat
 * list of header rows and item rows on a worker thread. It stores each section's flat index on the
 * child entity so that a grid tap can scroll to it. The menu toggle's selected state is shared
 * state: the back button, the mask and grid taps all close the menu by performing its click.
 * Long-pressing an item opens a preview dialog that loads the bitmap off the UI thread and offers
 * a save that needs a permission.
 */
package com.draletro.drawcm.activty

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.draletro.drawcm.App
import com.draletro.drawcm.R
import com.draletro.drawcm.adapter.FormulaChildAdapter
import com.draletro.drawcm.adapter.FormulaItemAdapter
import com.draletro.drawcm.base.BaseActivity
import com.draletro.drawcm.entity.MultiFormula
import com.draletro.drawcm.util.AssetUtils
import com.draletro.drawcm.util.FormulaUtils.INSTANCE as FormulaUtils
import com.draletro.drawcm.util.ImageSaver
import com.draletro.drawcm.util.applyClickSlop
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.melrivel.pickmedialib.dialog.PermissionRequester
import kotlinx.android.synthetic.main.activity_formula_manual.*
import kotlinx.android.synthetic.main.dialog_formula_preview.*
import org.jetbrains.anko.startActivity
import kotlin.concurrent.thread

class FormulaManualActivity : BaseActivity() {

    /**
     * The "index" extra picks a parent by its position in getAllParents; loadFormulaData falls
     * back to 0 when the extra is absent.
     */
    companion object Launcher {
        fun start(context: Context, index: Int) {
            context.startActivity<FormulaManualActivity>("index" to index)
        }
    }

    private lateinit var mChildAdapter: FormulaChildAdapter
    private lateinit var mAdapter: FormulaItemAdapter
    /**
     * Kept as a field because both the menu sync and the grid click read or scroll the formula
     * list through it.
     */
    private lateinit var mLayoutManager: LinearLayoutManager


    override fun getLayoutId(): Int = R.layout.activity_formula_manual

    override fun initViews() {
        // Back button closes the open menu first, otherwise leaves the page
        fun toggleMenu() {
            if (qtv_menu.isSelected) {
                qtv_menu.performClick()
            } else {
                doOnBackPressed()
            }
        }

        topBar.addLeftBackImageButton().applyClickSlop { toggleMenu() }

        topBar.updateBottomSeparatorColor(Color.parseColor("#BCBCBC"))
        qtv_menu.applyClickSlop {
            // The state flips before the branch, so true here means the menu is opening.
            qtv_menu.isSelected = !qtv_menu.isSelected
            if (qtv_menu.isSelected) {
                val firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition()
                // When no rows are laid out, for example before the data arrives,
                // findFirstVisibleItemPosition returns -1, and the range check skips the sync.
                if (firstVisiblePosition in 0 until mAdapter.itemCount) {
                    // Walk back to the section header of the first visible item
                    var temp = mAdapter.getItem(firstVisiblePosition)
                    var index = firstVisiblePosition
                    // This relies on the list starting with a header row, which loadFormulaData
                    // always adds first. For example, with a header at 3 and items at 4 and 5, a
                    // first visible row of 5 stops at 3 and selects that header's childPosition.
                    while (temp.itemType != 0) {
                        index--
                        temp = mAdapter.getItem(index)
                    }
                    mChildAdapter.selectPosition(temp.childPosition)
                }

                // The container is shown before the slide-in. On close it is hidden only in
                // onAnimationEnd, so the slide-out stays visible.
                cl_formula_manual.setVisibility(View.VISIBLE)
                QMUIViewHelper.slideIn(
                    recycler_formula_parent, 200, null, true,
                    QMUIDirection.TOP_TO_BOTTOM
                )
                val drawable = ContextCompat.getDrawable(context, R.drawable.fold)
                // setCompoundDrawables draws nothing without bounds, so the intrinsic size is
                // applied first.
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                qtv_menu.setCompoundDrawables(null, null, drawable, null)
            } else {
                QMUIViewHelper.slideOut(
                    recycler_formula_parent, 200,
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            cl_formula_manual.setVisibility(View.GONE)
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    }, true, QMUIDirection.BOTTOM_TO_TOP
                )
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.dropdown)
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                qtv_menu.setCompoundDrawables(null, null, drawable, null)
            }
        }

        // Tapping the dimmed mask only closes a menu that is open; it does nothing otherwise.
        view_mask.applyClickSlop { if (qtv_menu.isSelected) qtv_menu.performClick() }

        mChildAdapter = FormulaChildAdapter()
        mChildAdapter.setOnItemClickListener { _, _, position ->
            if (qtv_menu.isSelected) {
                qtv_menu.performClick()
            }
            // The list scrolls only when selectPosition returns true.
            if (mChildAdapter.selectPosition(position)) {
                val child = mChildAdapter.getItem(position)
                // scrollToPosition first brings the target near the viewport. After 200 ms, the
                // same length as the slide animation, scrollToPositionWithOffset pins the section
                // header to the top edge.
                recycler_formula.scrollToPosition(child.position)
                recycler_formula.postDelayed({
                    mLayoutManager.scrollToPositionWithOffset(
                        child.position,
                        0
                    )
                }, 200)
            }
        }
        recycler_formula_parent.setLayoutManager(GridLayoutManager(context, 4))
        (recycler_formula_parent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler_formula_parent.adapter = mChildAdapter

        mAdapter = FormulaItemAdapter()
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val formula = mAdapter.getItem(position)
            // Only item rows that are not blurred open a preview; returning true consumes the long
            // click.
            if (formula.itemType == 1 && !formula.blur) {
                showPreviewDialog(formula)
            }
            true
        }
        mLayoutManager = LinearLayoutManager(context)
        recycler_formula.setLayoutManager(mLayoutManager)
        recycler_formula.adapter = mAdapter

        // Posting defers the load until topBar's message queue runs, after initViews has returned.
        topBar.post { loadFormulaData() }
    }

    private fun loadFormulaData() {
        showLoading("")
        val parentIndex = intent.getIntExtra("index", 0)
        thread {
            FormulaUtils.importFormulas()
            val parents = FormulaUtils.getAllParents()
            val parent = parents[parentIndex]
            val children = FormulaUtils.getChildrenByParentId(parent.getId())
            val formulaDatas: MutableList<MultiFormula> = mutableListOf()
            // cPosition: position in the flat list, position: index of the section
            var cPosition = 0
            var position = 0
            for (child in children) {
                // cPosition counts both header rows and item rows. For section A with 2 items and
                // B with 1, A.position is 0 and B.position is 3, the headers get childPosition 0
                // and 1, and the list holds 5 rows.
                child.position = cPosition++
                val headerRow = MultiFormula()
                headerRow.title = child.title
                headerRow.childPosition = position++
                formulaDatas.add(headerRow)
                val items = FormulaUtils.getItemsByChildId(child.getId())
                for (item in items) {
                    // The argument 1 gives the item type that the long-click handler checks for.
                    val itemRow = MultiFormula(1)
                    itemRow.title = item.title
                    itemRow.img = item.img
                    itemRow.blur = false
                    formulaDatas.add(itemRow)
                    cPosition++
                }
            }
            // Both adapters are filled in one UI-thread block, so the grid's stored positions
            // match the flat list.
            runOnUiThread {
                dismissProgressDialog()
                qtv_menu.text = parent.title
                mChildAdapter.setList(children)
                mAdapter.setList(formulaDatas)
            }
        }
    }

    private fun showPreviewDialog(formula: MultiFormula) {
        val dialog = Dialog(context, R.style.ImageDialog)
        dialog.setContentView(R.layout.dialog_formula_preview)
        thread {
            // The dialog is already shown; the image and the save button appear once the asset has
            // been decoded on this worker thread.
            val bitmap = AssetUtils.readBitmap(formula.img)
            runOnUiThread {
                dialog.iv_formula.setImageBitmap(bitmap)
                dialog.tv_save.visibility = View.VISIBLE
                dialog.tv_save.applyClickSlop {
                    // Permission is requested on every tap, and the save runs only from onGranted.
                    PermissionRequester.requestPermissions(
                        this@FormulaManualActivity,
                        "用于保存当前公式图片到手机",
                        object : PermissionRequester.Callback {
                            override fun onGranted() {
                                saveFormulaImage(bitmap, formula.img)
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
        // The width is set to fill the screen after the content view is set and before show.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * silent only swaps the loading text for an empty one; the only caller here uses the default
     * false.
     */
    private fun saveFormulaImage(bitmap: Bitmap, src: String, silent: Boolean = false) {
        showLoadingUncancelable(if (silent) "" else "正在保存")
        thread {
            // Slashes in the asset path become underscores so the path is a single file name, for
            // example "a/b.png" becomes "a_b.png".
            val imgName = src.replace("/", "_")
            val saved = ImageSaver.savePng(context, bitmap, App.getInstance().picturesPath, imgName)
            runOnUiThread {
                dismissProgressDialog()
                // A null result from savePng is treated as failure.
                if (saved != null) showSuccessTip(topBar, "公式图片已保存~") else showFailTip(topBar, "保存失败")
            }
        }
    }

}
