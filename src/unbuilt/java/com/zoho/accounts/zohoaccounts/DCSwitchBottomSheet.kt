/*
 * Lists the configured login models in a bottom sheet so the user can pick a data centre, and
 * reports the pick through selectionListener before dismissing. urlFor, read from the arguments,
 * decides whether models without a URL are hidden. The sheet opens expanded and is dismissed on
 * pause. Any dismissal while selectionMade is false finishes the host activity.
 */
package com.zoho.accounts.zohoaccounts

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.`in`.pay.R

class DCSwitchBottomSheet : BottomSheetDialogFragment() {

    companion object

    var selectionMade = false
    var selectionListener: ((ZIAMLoginModel) -> Unit)? = null
    var urlFor: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Bundle.getInt returns 0 when the key is missing, so -1 results only when there are no
        // arguments.
        urlFor = arguments?.getInt("com.zoho.accounts.url_for") ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dc_switch_bottomsheet, container, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewItems)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val loginModelList = IAMConfig.instance.loginModels
        // For urlFor 1, models whose url is null or empty are left out; any other value lists
        // every model.
        val items = if (1 == urlFor) {
            loginModelList.filter { !it.url.isNullOrEmpty() }
        } else {
            loginModelList
        }

        // The listener runs before dismiss(), so what it starts is underway before onDismiss may
        // finish the activity.
        recyclerView.adapter = ItemAdapter(items) { selected ->
            selectionListener?.invoke(selected)
            dismiss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // If the sheet container is not found in the dialog, the sheet keeps its default
        // behaviour.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.M(BottomSheetBehavior.STATE_EXPANDED)
            behavior.N = true
            behavior.J(true)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!selectionMade) {
            activity?.finish()
        }
    }

    /**
     * Through onDismiss, leaving the screen also finishes the host activity when no selection was
     * recorded.
     */
    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }

    class ItemAdapter(
        val items: List<ZIAMLoginModel>,
        val onItemClick: (ZIAMLoginModel) -> Unit,
    ) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        /**
         * Is read once when the adapter is created, so the check mark does not follow later
         * changes to the selected model.
         */
        val selectedDc: ZIAMDC = IAMConfig.instance.selectedLoginModel.dc

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dc_switch_item, parent, false)
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            val context = holder.itemView.context
            Util.prepareContext(context)
            holder.nameText.text = context.getString(item.dc.displayNameResId)

            // The current DC's row gets the check mark and no click listener of its own; every
            // other row selects its model when tapped.
            if (item.dc == selectedDc) {
                holder.selectionIcon.visibility = View.VISIBLE
            } else {
                holder.selectionIcon.visibility = View.GONE
                holder.itemRoot.setOnClickListener { onItemClick(item) }
            }
        }

        override fun getItemCount(): Int = items.size

        class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameText: TextView = view.findViewById(R.id.textItem)
            val itemRoot: LinearLayout = view.findViewById(R.id.itemRoot)
            val selectionIcon: ImageView = view.findViewById(R.id.iv_selection)
        }
    }
}
