/*
 * Binds a list of setting menu items to data-bound grid rows and passes taps on to a listener.
 * setItems swaps in the caller's list by reference and redraws every row; until it is first
 * called, getItemCount reports 0. Each DeviceViewHolder sends the tapped item, looked up by its
 * current adapter position, and that position to the listener.
 */
package ir.valvirex.alarm.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.databinding.RowGrideListBinding;
import ir.valvirex.alarm.domain.model.MenuItemModel;

import java.util.ArrayList;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.DeviceViewHolder> {
    /**
     * Null until setItems is called; held by reference, so the caller's later edits show after the
     * next notify.
     */
    private ArrayList<MenuItemModel> items;

    private OnItemClickListener listener;

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        //inflate row list
        RowGrideListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_gride_list, viewGroup, false);
        return new DeviceViewHolder(binding);
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        // All row content comes from the bound model through the layout's binding expressions.
        holder.binding.setModel(items.get(position));
    }


    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }

    public void setItems(ArrayList<MenuItemModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public MenuItemModel getCurrentItemAt(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(SettingAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MenuItemModel deviceItemModel, int adapterPosition);
    }


    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        private RowGrideListBinding binding;

        public DeviceViewHolder(RowGrideListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so a row moved since binding reports its
                    // current index; taps with NO_POSITION or with no listener set are dropped.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getCurrentItemAt(position), position);
                    }
                }
            });


        }
    }
}
