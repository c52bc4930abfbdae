/*
 * Lists LanguageModel entries in a RecyclerView, inflating each row as a RowLanguageListBinding
 * and handing the entry at that position to its model variable. The list stays null until
 * setLanguaes is called, so getItemCount reports 0 before then, while onBindViewHolder and
 * getCurrentItemAt expect it to be set. Row clicks resolve the holder's adapter position, fetch
 * that entry and pass both to the registered listener.
 */
package ir.valvirex.alarm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.databinding.RowLanguageListBinding;
import ir.valvirex.alarm.domain.model.LanguageModel;

import java.util.ArrayList;

public class ChangeLanguageAdapter extends RecyclerView.Adapter<ChangeLanguageAdapter.SliderViewHolder> {

    private ArrayList<LanguageModel> languaes;
    private ChangeLanguageAdapter.OnItemClickListener listener;

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLanguageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_language_list, parent, false);
        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        holder.binding.setModel(languaes.get(position));
    }

    @Override
    public int getItemCount() {
        if (languaes != null)
            return languaes.size();
        else return 0;
    }

    /**
     * Keeps the given list by reference and redraws all rows; passing null empties the view,
     * because getItemCount then returns 0.
     */
    public void setLanguaes(ArrayList<LanguageModel> languaes) {
        this.languaes = languaes;
        notifyDataSetChanged();
    }

    public LanguageModel getCurrentItemAt(int position) {
        return languaes.get(position);
    }

    public void setOnItemClickListener(ChangeLanguageAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        private RowLanguageListBinding binding;

        public SliderViewHolder(RowLanguageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than at bind time, so it follows
                    // rows that have moved; a click with no listener, or on a row without a
                    // position (NO_POSITION), does nothing.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getCurrentItemAt(position), position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LanguageModel language, int position);
    }
}
