/*
 * Shows a list of MenuItemModel entries as rows inflated from row_list_item, with each row's title
 * and subtitle in two text views. The list given to the constructor is read directly by size and
 * index, so changes to it appear only after the caller notifies the adapter. Each holder looks up
 * its views once when created, and RecyclerView reuses it across positions.
 */
package ir.valvirex.alarm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;

import java.util.ArrayList;

public class SmartAdapter extends RecyclerView.Adapter<SmartAdapter.RecyclerViewViewHolder> {

	private final String TAG = getClass().getName();
	private Activity context;
	private MenuItemModel smartModel;

	private ArrayList<MenuItemModel> smartModelArrayList;

	private DeviceUseCase deviceUseCase;

	public SmartAdapter(Activity context, ArrayList<MenuItemModel> smartModelArrayList) {

		this.context = context;
		this.smartModelArrayList = smartModelArrayList;
		// Each adapter builds its own use case over a repository created from the activity.
		this.deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
	}

	@Override
	public RecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.row_list_item, parent, false);
		return new RecyclerViewViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerViewViewHolder holder, int pos) {

		// The field is overwritten on every bind, so it holds whichever item was bound last.
		smartModel = smartModelArrayList.get(pos);
		holder.tv_subject.setText(smartModel.getSubTitle());
		holder.tv_title.setText(smartModel.getTitle());
	}

	@Override
	public int getItemCount() {
		return smartModelArrayList.size();
	}

	class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

		TextView tv_title, tv_subject;
		LinearLayout linear;

		public RecyclerViewViewHolder(View itemView) {
			super(itemView);

			tv_title = itemView.findViewById(R.id.tv_title);

			tv_subject = itemView.findViewById(R.id.tv_sub);

			linear = itemView.findViewById(R.id.line_row);
		}
	}
}
