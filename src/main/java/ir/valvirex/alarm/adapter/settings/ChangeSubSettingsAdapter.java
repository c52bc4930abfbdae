/*
 * Shows settings entries as a grid whose row layouts and tap behaviour depend on the
 * UnitNameSettings screen it was built for. getItemViewType picks plain rows, wide rows or
 * phone-book section headers by fixed positions, and onCreateViewHolder and onBindViewHolder
 * follow that choice. Tapping a row records its index in positionClick and opens a change sheet, a
 * phone-book sheet or a device password dialog, gated by the active user type read from shared
 * preferences. Name-change or delete events that later arrive on the app bus rewrite the subtitle
 * of that recorded row through update. The bus subscription lives in disposable and ends when the
 * grid detaches from its window.
 */
package ir.valvirex.alarm.adapter.settings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.ui.dialog.DevicePasswordDialog;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.fragment.fragment.settings.ChangeSubSheetFragment;
import ir.valvirex.alarm.ui.fragment.fragment.settings.SubPhoneBookFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;

public class ChangeSubSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Selects the screen: each value decides the row types in getItemViewType and which sheet or
	 * dialog a tap opens. PHONEBOOK is also compared by name in onCreateViewHolder and
	 * onBindViewHolder.
	 */
	public enum UnitNameSettings {
		CHANGE_ZONE_WIRE,CHANGE_ZONE_WIRE_LESS, CHANGE_OUTPUT, CHANGE_REMOTE, CHANGE_SMART_KEY, CHANGE_PARTS, CLEAR_SMART_KEY, CLEAR_REMOET, CLEAR_SENSOR, PHONEBOOK, CHANGE_DEVICE_PASSWORD
	}

	private final String TAG = getClass().getName();
	/**
	 * View type ids returned by getItemViewType and tested in onCreateViewHolder and
	 * onBindViewHolder.
	 */
	private static final int ITEM_TYPE_ONE = 0;
	private static final int ITEM_TYPE_TWO = 1;
	private static final int ITEM_TYPE_THREE = 3;

	private Activity context;

	/**
	 * Overwritten on every bind with the item at that position. Click handlers read holder fields
	 * instead, since this field ends up holding whatever row was bound last.
	 */
	private MenuItemModel smartModel;

	/**
	 * Each instance keeps the list its constructor was given. update() writes into this same list
	 * object the caller passed in.
	 */
	private ArrayList<MenuItemModel> smartModelArrayList;

	/**
	 * Holds the latest alert built by showAlert.
	 */
	private InformationDialog informationDialog;
	private UnitNameSettings unitNameSettings;

	private SharePrefManager spm;
	/**
	 * Active user type, read once in the constructor. A value of 0 gets access to every row; any
	 * other value gets access only to the row whose id tag equals it.
	 */
	private int usertype = -1;
	/**
	 * Static, so every instance of this adapter shares it. It holds the last tapped row index,
	 * which the bus handler uses to choose the entry that update rewrites, and it stays -1 until a
	 * row is tapped.
	 */
	private static int positionClick = -1;

	/**
	 * Holds the bus subscription made in the constructor.
	 */
	private final CompositeDisposable disposable = new CompositeDisposable();
	private FragmentManager fragmentManager;

	/**
	 * Kept so that a tap while a sheet is still visible does not open another one.
	 */
	private ChangeSubSheetFragment bottomSheet;
	private SubPhoneBookFragment bottomSheetFragment;

	/**
	 * The list is kept by reference and the user type is read only here, so a later change of
	 * active user takes effect only in a new adapter.
	 */
	public ChangeSubSettingsAdapter(Activity context, UnitNameSettings unitNameSettings, FragmentManager fragmentManager, ArrayList<MenuItemModel> smartModels) {

		this.context = context;
		this.smartModelArrayList = smartModels;
		this.unitNameSettings = unitNameSettings;
		this.fragmentManager = fragmentManager;
		this.spm = SharePrefManager.getInstance(context);
		this.usertype = spm.getInt(SharePrefManager.Key.ACTIVE_USER_TYPE);

		Log.e("TAG", "update ***--- " + this.smartModelArrayList.size());
		Log.e("TAG", "update smartModels ***--- " + smartModels.size());

		// Events are delivered on the main thread, so update and notifyItemChanged touch the list
		// and views there. Each event's toString() is the text used as the new subtitle.
		// positionClick must already hold a valid row when an event arrives, because update
		// indexes the list with it.
		disposable.add(((App) context.getApplication()).bus()
				.toObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object event) throws Exception {
						if (event instanceof Events.EchangeName) {
							Log.e("tag", "oooooooo " + event.toString());

							update(positionClick, event.toString(), true);
						} else if (event instanceof Events.EDeleteName) {
							// A delete keeps the title and blanks the subtitle, so the row shows
							// its title again.
							update(positionClick, event.toString(), false);
						}
					}
				}));
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// The grid leaves the window when its screen closes, and a screen opened again builds a
		// new grid and adapter, so the bus subscription ends there.
		recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View view) {
			}

			@Override
			public void onViewDetachedFromWindow(View view) {
				disposable.dispose();
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// On the PHONEBOOK screen type two is a section header layout; every other screen uses a
		// wide row for type two.
		if (unitNameSettings.name().equals(UnitNameSettings.PHONEBOOK.name())) {
			if (viewType == ITEM_TYPE_ONE) {
				View view = LayoutInflater.from(context).inflate(R.layout.row_gride_list, parent, false);
				return new RecyclerViewViewHolder(view);
			} else if (viewType == ITEM_TYPE_TWO) {
				View view = LayoutInflater.from(context).inflate(R.layout.row_gride_selection, parent, false);
				return new RecyclerViewViewHolderTwo(view);
			}
		}else {

			Log.e("ITEM TYPE ONE", "msg                         LLLLLLLLL   ---  "+viewType);
			if (viewType == ITEM_TYPE_ONE) {
				Log.e("ITEM TYPE ONE", "msg                         LLLLLLLLL");
				View view = LayoutInflater.from(context).inflate(R.layout.row_gride_list, parent, false);
				return new RecyclerViewViewHolder(view);
			} else if (viewType == ITEM_TYPE_TWO) {
				Log.e("ITEM TYPE ONE", "msg                         ssss");

				// The wide layout has different image view ids, which RecyclerViewViewHolderTHREE
				// looks up.
				View view = LayoutInflater.from(context).inflate(R.layout.row_gride_list_long, parent, false);
				return new RecyclerViewViewHolderTHREE(view);
			}
		}
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

		// Uses the same position rule as onCreateViewHolder, so the holder casts below match the
		// holder that was built for this type.
		int viewType = getItemViewType(pos);
		smartModel = smartModelArrayList.get(pos);


		if (viewType == ITEM_TYPE_ONE) {

			RecyclerViewViewHolder viewHolder = (RecyclerViewViewHolder) holder;
			// The subtitle, which holds a user-given name, is shown when it is longer than one
			// character. For example, a subtitle of "" or of a single character shows the title
			// instead.
			if (smartModel.getSubTitle().length() > 1) {
				viewHolder.tv_title.setText(smartModel.getSubTitle());
			} else {
				viewHolder.tv_title.setText(smartModel.getTitle());
			}
			// Values a later click needs are stored on the holder or as view tags at bind time.
			// The holder is reused, and the click must see the data of the row it shows now.
			viewHolder.pos = pos;

			viewHolder.subtitle = smartModel.getSubTitle();
			viewHolder.title = smartModel.getTitle();

			// img_row carries the item's numberOfId, img_item its icon resource id and tv_title
			// its numberofItem. The click handler reads these back as Integer and passes them to
			// the sheet or dialog.
			viewHolder.img_row.setTag(smartModel.getNumberOfId());
			viewHolder.img_item.setImageResource(smartModel.getIcon());
			viewHolder.img_item.setTag(smartModel.getIcon());
			viewHolder.tv_title.setTag(smartModel.getNumberofItem());

			viewHolder.img_row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Integer.parseInt(viewHolder.img_row.getTag().toString());
					Log.e("tag", "msg  ------->   possssss :  " + viewHolder.pos);

					// Recorded before any sheet opens, so a name event sent back afterwards
					// updates this row.
					positionClick = viewHolder.pos;
					switch (unitNameSettings) {
						case CHANGE_ZONE_WIRE:
						case CHANGE_ZONE_WIRE_LESS:
						case CHANGE_OUTPUT:
						case CHANGE_REMOTE:
						case CHANGE_PARTS:
						case CHANGE_SMART_KEY:
						case CLEAR_SMART_KEY:
						case CLEAR_REMOET:
						case CLEAR_SENSOR:
							// Opens a new change sheet only when none is showing, so repeated taps
							// do not stack sheets.
							if (!(bottomSheet != null && bottomSheet.isVisible())) {
								bottomSheet = new ChangeSubSheetFragment(unitNameSettings, viewHolder.title, viewHolder.subtitle, (Integer) viewHolder.tv_title.getTag()
										, (Integer) viewHolder.img_row.getTag(), (Integer) viewHolder.img_item.getTag());
								bottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
								bottomSheet.show(fragmentManager, bottomSheet.getTag());
							}
							break;

						case PHONEBOOK:

							// Example: with usertype 2, tapping a row tagged 3 shows the manager
							// message and tapping a row tagged 2 opens its phone-book sheet; with
							// usertype 0 any row opens.
							if (usertype != 0) {
								if (usertype != Integer.parseInt(viewHolder.img_row.getTag().toString())) {

									showMesageFormanager();

								} else {
									if (!(bottomSheetFragment != null && bottomSheetFragment.isVisible())) {
										bottomSheetFragment = new SubPhoneBookFragment(unitNameSettings, viewHolder.title, viewHolder.subtitle, (Integer) viewHolder.tv_title.getTag()
												, (Integer) viewHolder.img_row.getTag(), (Integer) viewHolder.img_item.getTag());
										bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
										bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());
									}
								}
							} else {
								if (!(bottomSheetFragment != null && bottomSheetFragment.isVisible())) {
									bottomSheetFragment = new SubPhoneBookFragment(unitNameSettings, viewHolder.title, viewHolder.subtitle, (Integer) viewHolder.tv_title.getTag()
											, (Integer) viewHolder.img_row.getTag(), (Integer) viewHolder.img_item.getTag());
									bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
									bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());
								}
							}
							break;

						case CHANGE_DEVICE_PASSWORD:

							// User type 0 may change any row's password; other users may change
							// only the row whose id tag, compared as a string, equals their user
							// type.
							if (usertype == 0) {
								DevicePasswordDialog dialog = new DevicePasswordDialog(context, Integer.parseInt(viewHolder.img_row.getTag().toString()), (Integer) viewHolder.img_item.getTag());
								// The transparent window background means only the dialog's own
								// layout is visible, not the default window background.
								dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
								dialog.show();
							} else {

								if (String.valueOf(viewHolder.img_row.getTag()).equals(String.valueOf(usertype))) {
									DevicePasswordDialog dialog = new DevicePasswordDialog(context, Integer.parseInt(viewHolder.img_row.getTag().toString()), (Integer) viewHolder.img_item.getTag());
									dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
									dialog.show();
								} else {
									showMesageFormanager();
								}
							}
							break;
					}
				}
			});

		} else if (viewType == ITEM_TYPE_TWO) {


			// On the phone-book screen type two is a header, and its text comes only from the
			// position, not from the item.
			if (unitNameSettings.name().equals(UnitNameSettings.PHONEBOOK.name())) {
				RecyclerViewViewHolderTwo holder2 = (RecyclerViewViewHolderTwo) holder;

				// Positions 0, 5, 12 and 23 match the header positions in getItemViewType, and
				// each gets its memory section label.
				if (pos == 0)
					holder2.tv_section.setText(R.string.boss_memory);
				else if (pos == 5)
					holder2.tv_section.setText(R.string.sms_memory);
				else if (pos == 12)
					holder2.tv_section.setText(R.string.call_memory);
				else if (pos == 23)
					holder2.tv_section.setText(R.string.hidden_memory);

			}else {

				// Wide rows bind and react to taps the same way as plain rows, using the wide
				// layout's image views.
				RecyclerViewViewHolderTHREE viewHolder3= (RecyclerViewViewHolderTHREE) holder;
				if (smartModel.getSubTitle().length() > 1) {
					viewHolder3.tv_title.setText(smartModel.getSubTitle());
				} else {
					viewHolder3.tv_title.setText(smartModel.getTitle());
				}
				viewHolder3.pos = pos;

				viewHolder3.subtitle = smartModel.getSubTitle();
				viewHolder3.title = smartModel.getTitle();

				viewHolder3.img_row.setTag(smartModel.getNumberOfId());
				viewHolder3.img_item.setImageResource(smartModel.getIcon());
				viewHolder3.img_item.setTag(smartModel.getIcon());
				viewHolder3.tv_title.setTag(smartModel.getNumberofItem());

				viewHolder3.img_row.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Integer.parseInt(viewHolder3.img_row.getTag().toString());


						// Records the tapped row the same way as for plain rows.
						positionClick = viewHolder3.pos;
						switch (unitNameSettings) {
							case CHANGE_ZONE_WIRE:
							case CHANGE_ZONE_WIRE_LESS:
							case CHANGE_OUTPUT:
							case CHANGE_REMOTE:
							case CHANGE_PARTS:
							case CHANGE_SMART_KEY:
							case CLEAR_SMART_KEY:
							case CLEAR_REMOET:
							case CLEAR_SENSOR:
								if (!(bottomSheet != null && bottomSheet.isVisible())) {
									bottomSheet = new ChangeSubSheetFragment(unitNameSettings, viewHolder3.title, viewHolder3.subtitle, (Integer) viewHolder3.tv_title.getTag()
											, (Integer) viewHolder3.img_row.getTag(), (Integer) viewHolder3.img_item.getTag());
									bottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
									bottomSheet.show(fragmentManager, bottomSheet.getTag());
								}
								break;

							case PHONEBOOK:

								if (usertype != 0) {
									if (usertype != Integer.parseInt(viewHolder3.img_row.getTag().toString())) {

										showMesageFormanager();

									} else {
										if (!(bottomSheetFragment == null && bottomSheetFragment.isVisible())) {
											bottomSheetFragment = new SubPhoneBookFragment(unitNameSettings, viewHolder3.title, viewHolder3.subtitle, (Integer) viewHolder3.tv_title.getTag()
													, (Integer) viewHolder3.img_row.getTag(), (Integer) viewHolder3.img_item.getTag());
											bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
											bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());
										}
									}
								} else {
									if (!(bottomSheetFragment == null && bottomSheetFragment.isVisible())) {
										bottomSheetFragment = new SubPhoneBookFragment(unitNameSettings, viewHolder3.title, viewHolder3.subtitle, (Integer) viewHolder3.tv_title.getTag()
												, (Integer) viewHolder3.img_row.getTag(), (Integer) viewHolder3.img_item.getTag());
										bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
										bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());
									}
								}
								break;

							case CHANGE_DEVICE_PASSWORD:

								if (usertype == 0) {
									DevicePasswordDialog dialog = new DevicePasswordDialog(context, Integer.parseInt(viewHolder3.img_row.getTag().toString()), (Integer) viewHolder3.img_item.getTag());
									dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
									dialog.show();
								} else {

									if (String.valueOf(viewHolder3.img_row.getTag()).equals(String.valueOf(usertype))) {
										DevicePasswordDialog dialog = new DevicePasswordDialog(context, Integer.parseInt(viewHolder3.img_row.getTag().toString()), (Integer) viewHolder3.img_item.getTag());
										dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
										dialog.show();
									} else {
										showMesageFormanager();
									}
								}
								break;
						}

					}
				});
			}


		}
	}

	@Override
	public int getItemCount() {
		return smartModelArrayList.size();
	}

	/**
	 * Plain grid row; pos, title and subtitle start as -1 and empty until the row is bound.
	 */
	class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

		TextView tv_title;
		ImageView img_row, img_item;
		String title;
		String subtitle;
		int pos;

		public RecyclerViewViewHolder(View itemView) {
			super(itemView);

			tv_title = itemView.findViewById(R.id.tv_title);
			img_row = itemView.findViewById(R.id.img_row);
			img_item = itemView.findViewById(R.id.img_item);
			pos = -1;
			subtitle = "";
			title = "";
		}
	}

	/**
	 * Header row for phone-book sections, holding only the section label.
	 */
	class RecyclerViewViewHolderTwo extends RecyclerView.ViewHolder {

		TextView tv_section;

		public RecyclerViewViewHolderTwo(View itemView) {
			super(itemView);
			tv_section = itemView.findViewById(R.id.tv_section);

		}
	}

	/**
	 * Wide row with the same fields as RecyclerViewViewHolder, bound to the wide layout's image
	 * ids.
	 */
	class RecyclerViewViewHolderTHREE extends RecyclerView.ViewHolder {

		TextView tv_title;
		ImageView img_row, img_item;
		String title;
		String subtitle;
		int pos;

		public RecyclerViewViewHolderTHREE(View itemView) {
			super(itemView);

			tv_title = itemView.findViewById(R.id.tv_title);
			img_row = itemView.findViewById(R.id.img_row_two);
			img_item = itemView.findViewById(R.id.img_item_two);
			pos = -1;
			subtitle = "";
			title = "";
		}
	}


	/**
	 * Does nothing while Config.APP_IN_BACKGROUND is true. Otherwise it builds and shows the
	 * dialog through runOnUiThread, so it may be called from any thread.
	 */
	private void showAlert(final String text, final InformationDialog.StatusImage statusImage) {

		if (!Config.APP_IN_BACKGROUND) {
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					informationDialog = new InformationDialog(context, text, statusImage);
					informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					informationDialog.show();
				}
			});
		}
	}

	/**
	 * Fixed positions decide the type. For CHANGE_OUTPUT, CHANGE_PARTS and CHANGE_DEVICE_PASSWORD
	 * only position 4 is type two; for CLEAR_SENSOR and PHONEBOOK positions 0, 5, 12 and 23 are.
	 * Every other screen uses type one at all positions.
	 */
	@Override
	public int getItemViewType(int position) {
		switch (unitNameSettings) {

			case CHANGE_OUTPUT:
			case CHANGE_PARTS:
				if (position == 4)
					return ITEM_TYPE_TWO;
				else
					return ITEM_TYPE_ONE;
			case CHANGE_DEVICE_PASSWORD:
				if (position == 4)
					return ITEM_TYPE_TWO;
				else
					return ITEM_TYPE_ONE;

			// At these positions CLEAR_SENSOR gets the wide row and PHONEBOOK gets the section
			// header, as onCreateViewHolder decides.
			case CLEAR_SENSOR:
			case PHONEBOOK:
				// section header rows
				if (position == 0 || position == 5 || position == 12 || position == 23)
					return ITEM_TYPE_TWO;
				else
					return ITEM_TYPE_ONE;

			default:
				return ITEM_TYPE_ONE;
		}
	}


	/**
	 * Rebuilds the entry at pos with every field kept except the subtitle, which becomes name on a
	 * change and "" on a delete. With "" the row then falls back to showing its title.
	 */
	private void update(int pos, String name, boolean isChange) {

		Log.e("TAG", "update ***---     pos "+pos+"    s   "+name+"     //"+smartModelArrayList.size());

		// Builds a new model rather than editing the old one, copying the title, item numbers,
		// icon and both ids from the current entry.
		MenuItemModel model;
		if (isChange)
			model = new MenuItemModel(smartModelArrayList.get(pos).getTitle(), name, smartModelArrayList.get(pos).getItemNumbers(),
					smartModelArrayList.get(pos).getIcon(), smartModelArrayList.get(pos).getNumberOfId(), smartModelArrayList.get(pos).getNumberofItem());
		else
			model = new MenuItemModel(smartModelArrayList.get(pos).getTitle(), "", smartModelArrayList.get(pos).getItemNumbers(),
					smartModelArrayList.get(pos).getIcon(), smartModelArrayList.get(pos).getNumberOfId(), smartModelArrayList.get(pos).getNumberofItem());

		// Replaces the entry in the caller's list and rebinds only that row, so its shown text
		// follows the new subtitle.
		smartModelArrayList.set(pos, model);
		notifyItemChanged(pos);
	}

	/**
	 * Shown when a non-zero user type taps a row that is not theirs. The text is picked by the
	 * LANGUAGE preference and ends with the active user type.
	 */
	private void showMesageFormanager() {

		Log.e("TAG", "msssssssss     " + spm.getString(SharePrefManager.Key.LANGUAGE).equals("en"));
		// Only the exact value "en" selects the English text; any other value, including a
		// different case, gives the other-language text.
		if (spm.getString(SharePrefManager.Key.LANGUAGE).equals("en")) {
			Log.e("TAG", "msssssssss*****     " + spm.getString(SharePrefManager.Key.LANGUAGE).equals("en"));

			showAlert("You have access to manager's password " + usertype, InformationDialog.StatusImage.INFO);
		} else {
			showAlert("\u0634\u0645\u0627 \u0641\u0642\u0637 \u0628\u0647 \u0631\u0645\u0632 \u0645\u062f\u06cc\u0631  " + usertype + " \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0627\u0631\u06cc\u062f .", InformationDialog.StatusImage.INFO);

		}
	}

}
