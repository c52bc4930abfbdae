/*
 * Binds a list of device models to data-bound rows and tracks which one is active. setDeviceList
 * replaces the backing list and finds the active index from the models' active flags. update moves
 * the highlight and the active flag to a tapped position by changing model backgrounds, and remove
 * drops a device and then works out the active index again. The backing list is static, so every
 * instance of the adapter shares it, while index_active and the listener belong to each instance.
 * Row taps go through DeviceViewHolder to the listener with the model and its position.
 */
package ir.valvirex.alarm.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.databinding.RowDeviceListBinding;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;

import java.util.ArrayList;
import java.util.List;

public class ListDeviceAdapter extends RecyclerView.Adapter<ListDeviceAdapter.DeviceViewHolder> {
    /**
     * Static, so a setDeviceList call on any instance replaces what every instance shows; the
     * shown code starts it empty and never sets it to null.
     */
    private static List<DeviceItemsSliderModel> devices = new ArrayList<>();

    private OnItemClickListener listener;
    /**
     * Position of the highlighted device, or -1 when there is none; setDeviceList, update and
     * remove keep it in step with the models' active flags.
     */
    private int index_active = -1;

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        //inflate row list
        RowDeviceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_device_list, viewGroup, false);
        return new DeviceViewHolder(binding);
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        // The row layout reads everything, including the background chosen in update, from the
        // bound model.
        holder.binding.setModel(devices.get(position));
    }


    @Override
    public int getItemCount() {
        if (devices != null) return devices.size();
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Returns RecyclerView's default NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    /**
     * Keeps a copy of the given list as the backing list, so later update and remove calls, and the
     * clear on the next call, leave the caller's list as it is.
     */
    public void setDeviceList(ArrayList<DeviceItemsSliderModel> devices_list) {
        if (devices != null) devices.clear();
        devices = new ArrayList<>(devices_list);
        Log.e("tag", "  devices  before  size ---> " + devices.size());

        for (DeviceItemsSliderModel d : devices)
            Log.e("tag", "D ******** ---->  " + d.toString());

        // If several devices are flagged active, the last one wins; -1 if none is.
        index_active = -1;
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).isActive())
                index_active = i;
        }
        Log.e("tag", "D ******** ----> index_active  " + index_active);
        Log.e("tag", "  devices   size ---> " + devices.size());
        // Full refresh, since any row's data may have changed.
        notifyDataSetChanged();
    }

    @SuppressLint("LogNotTimber")
    public void update(int pos) {
        // Tapping the device that is already active changes nothing and redraws nothing.
        if (pos != index_active) {
            Log.e("tag", "  devices   size *****> " + devices.size());
            Log.e("Update ****", "pos: " + pos);
            // pos must be a valid index; an out-of-range value throws from get.
            DeviceItemsSliderModel device = devices.get(pos);
            // No row is highlighted while index_active is -1.
            DeviceItemsSliderModel deviceOld = index_active != -1 ? devices.get(index_active) : null;
            // Colour by avatar index: for example 3 gives circle_back_pink and 5 gives
            // circle_back_orange, while any value outside 0 to 5 keeps the device's current
            // background.
            if (device.getIndex_avatar() == 0)
                device.setBackground(R.drawable.circle_back_yellow);
            else if (device.getIndex_avatar() == 1)
                device.setBackground(R.drawable.circle_back_blue);
            else if (device.getIndex_avatar() == 3)
                device.setBackground(R.drawable.circle_back_pink);
            else if (device.getIndex_avatar() == 2)
                device.setBackground(R.drawable.circle_back_red);
            else if (device.getIndex_avatar() == 4 || device.getIndex_avatar() == 5)
                device.setBackground(R.drawable.circle_back_orange);
            // The previously active row goes back to the plain circle background. The active flag
            // moves with the highlight, so remove can find the active row again.
            if (deviceOld != null) {
                deviceOld.setBackground(R.drawable.add_circle_background);
                deviceOld.setActive(false);
            }
            device.setActive(true);
            // ArrayList.get returned the stored objects, so these set calls put the same models
            // back in their places.
            devices.set(pos, device);
            if (deviceOld != null)
                devices.set(index_active, deviceOld);
            // Example: with 2 active and a tap on 0, model 2 gets the plain background and loses
            // its flag, model 0 is coloured and flagged, and index_active becomes 0.
            index_active = pos;
            notifyDataSetChanged();
        }
    }

    @SuppressLint("LogNotTimber")
    public void remove(int pos) {
        Log.e("tag", "  devices   size *****> " + devices.size());

        for (DeviceItemsSliderModel d : devices)
            Log.e("tag", "  devices   size *****> " + d.toString());


        // Any pos up to size passes this check; pos equal to size, or a negative pos, makes remove
        // throw IndexOutOfBoundsException, which the catch swallows, so index_active keeps its old
        // value.
        if (devices.size() >= pos) {

            try {
                devices.remove(pos);

                // With one device left, it becomes the active one. Otherwise the last active flag
                // decides, and index_active is -1 if no device is flagged.
                index_active = -1;
                // Example: with three devices, the active one at 2, and pos 0, the flagged model
                // moves to index 1 and the loop finds it there. A single remaining device becomes
                // index 0 even if it is not flagged.
                if (devices.size() == 1) {
                    index_active = 0;
                } else
                    for (int i = 0; i < devices.size(); i++) {
                        if (devices.get(i).isActive()) {
                            index_active = i;
                        }
                    }
            } catch (IndexOutOfBoundsException ignored) {
            }
            // Runs even when the removal threw.
            notifyDataSetChanged();

        }

    }

    public DeviceItemsSliderModel getCurrentItemAt(int position) {
        // Throws on an out-of-range position; the click handler passes only positions that are not
        // NO_POSITION.
        return devices.get(position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(DeviceItemsSliderModel deviceItemModel, int adapterPosition);
    }


    /**
     * Inner class, so the click handler can reach the adapter's listener and backing list.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        private RowDeviceListBinding binding;

        public DeviceViewHolder(RowDeviceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION is reported while the row is being removed or before a data
                    // change has been laid out.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getCurrentItemAt(position), position);
                    }
                }
            });


        }
    }
}
