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
 * Shows AddDeviceItemSlideModel rows through data binding. The list stays null until setUserList
 * is called, and until then getItemCount reports 0.
 */
public class AddDeviceSliderItemAdapter extends RecyclerView.Adapter<AddDeviceSliderItemAdapter.SliderViewHolder> {

    private ArrayList<AddDeviceItemSlideModel> users;
    private OnItemClickListener listener;

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowListSlideBinding itemUserBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_list_slide, parent, false);
        return new SliderViewHolder(itemUserBinding);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        AddDeviceItemSlideModel user = users.get(position);
        holder.itemUserBinding.setModel(user);
    }

    @Override
    public int getItemCount() {
        if (users != null)
            return users.size();
        else return 0;
    }

    /**
     * Keeps the caller's list by reference. Later edits to it are shown only after another notify
     * call.
     */
    public void setUserList(ArrayList<AddDeviceItemSlideModel> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public AddDeviceItemSlideModel getCurrentItemAt(int position) {
        return users.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        private RowListSlideBinding itemUserBinding;

        public SliderViewHolder(RowListSlideBinding itemUserBinding) {
            super(itemUserBinding.getRoot());
            this.itemUserBinding = itemUserBinding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives NO_POSITION while a layout is pending or the row
                    // has been removed. Skipping that case keeps -1 from being used as a list
                    // index.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getCurrentItemAt(position), position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AddDeviceItemSlideModel User, int position);
    }
}
