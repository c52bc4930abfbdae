/*
 * Feeds a RecyclerView with slide rows. Each row is inflated as a RowListSlideBinding, and binding
 * only hands the list entry at that position to the binding's model variable. A click on a row
 * goes through the view holder, which looks up the row's current adapter position, reads the entry
 * back through getCurrentItemAt and passes both to the one registered OnItemClickListener.
 */
package ir.valvirex.alarm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.databinding.RowListSlideBinding;
import ir.valvirex.alarm.domain.model.AddDeviceItemSlideModel;

import java.util.ArrayList;

/**
 * Shows AddDeviceItemSlideModel rows through data binding. The list stays null until setItemList
 * is called, and until then getItemCount reports 0.
 */
public class AddDeviceSliderItemAdapter extends RecyclerView.Adapter<AddDeviceSliderItemAdapter.SliderViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so later changes to it need another setItemList
     * or notify call before the rows refresh.
     */
    private ArrayList<AddDeviceItemSlideModel> items;
    private OnItemClickListener listener;

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowListSlideBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_list_slide, parent, false);
        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        holder.binding.setModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else return 0;
    }

    public void setItemList(ArrayList<AddDeviceItemSlideModel> items) {
        this.items = items;
        // Redraws every row, since the new list may differ in size and content from the old one.
        notifyDataSetChanged();
    }

    public AddDeviceItemSlideModel getCurrentItemAt(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        private RowListSlideBinding binding;

        public SliderViewHolder(RowListSlideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes up when the row was removed or the data changed and layout
                    // has not run yet; such clicks, and any click before a listener is set, are
                    // dropped.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getCurrentItemAt(position), position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AddDeviceItemSlideModel item, int position);
    }
}
