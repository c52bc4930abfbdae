/*
 * Shows device entries in a RecyclerView with one RowDeviceListLoginBinding per row, whose model
 * variable receives the entry at the bound position. Clicks flow from the view holder's item view
 * to the OnItemClickListener set through setOnItemClickListener, carrying the entry and its
 * current position; only the last listener set is kept.
 */
package ir.valvirex.alarm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.databinding.RowDeviceListLoginBinding;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;

import java.util.ArrayList;

/**
 * Shows DeviceItemsSliderModel rows through data binding. The device list is null until
 * setDeviceList is called, so getItemCount returns 0 before then.
 */
public class DeviceItemsSliderAdapter extends RecyclerView.Adapter<DeviceItemsSliderAdapter.SliderViewHolder> {

    /**
     * Stored by reference from setDeviceList; onBindViewHolder and getCurrentItemAt index it
     * directly, so a position at or beyond its size throws IndexOutOfBoundsException.
     */
    private ArrayList<DeviceItemsSliderModel> devices;
    private DeviceItemsSliderAdapter.OnItemClickListener listener;

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowDeviceListLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_device_list_login, parent, false);
        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        holder.binding.setModel(devices.get(position));
    }

    @Override
    public int getItemCount() {
        if (devices != null)
            return devices.size();
        else return 0;
    }

    public void setDeviceList(ArrayList<DeviceItemsSliderModel> devices) {
        this.devices = devices;
        // Rebinds every row, because nothing tracks which entries changed.
        notifyDataSetChanged();
    }

    public DeviceItemsSliderModel getCurrentItemAt(int position) {
        return devices.get(position);
    }

    public void setOnItemClickListener(DeviceItemsSliderAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        private RowDeviceListLoginBinding binding;

        public SliderViewHolder(RowDeviceListLoginBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when clicked so the position matches the current data. NO_POSITION,
                    // returned while the row is being removed or before a pending update is laid
                    // out, is skipped, along with clicks made before any listener is set.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getCurrentItemAt(position), position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DeviceItemsSliderModel device, int position);
    }
}
