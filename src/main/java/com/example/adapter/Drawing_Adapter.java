/*
 * Binds a list of drawing entries to RecyclerView rows and opens a detail screen when a row is
 * tapped. Rows are inflated once into holders, and onBindViewHolder fills each holder from the
 * list entry at its position: styled name, bracketed description and icon image. Each bind also
 * installs a click listener that shows an interstitial ad and then, for positions 0 to 21, starts
 * DrawingDetails_Activity with an image-array key picked by position and the entry's name. The
 * list and context passed to the constructor are shared by all binds and clicks.
 */
package com.example.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.item.Drawing_List_Item;
import com.example.util.PopUpAds;
import com.mivivio.animemanga.DrawingDetails_Activity;
import com.mivivio.animemanga.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Drawing_Adapter extends RecyclerView.Adapter<Drawing_Adapter.ItemRowHolder> {

	/**
	 * Kept by reference, so changes made elsewhere show up after the adapter is notified.
	 * getItemCount treats null as an empty list, but binding indexes into the list directly.
	 */
	private ArrayList<Drawing_List_Item> dataList;
	/**
	 * Used for the font asset, for Picasso image loading and for starting the detail activity, so
	 * it must be able to start activities.
	 */
	private Context mContext;

	public Drawing_Adapter(Context context , ArrayList<Drawing_List_Item> dataList) {
		this.dataList = dataList;
		this.mContext = context;
	}

	/**
	 * Looks up a row's child views once when the row is inflated, so rebinding a recycled row does
	 * not repeat findViewById.
	 */
	public class ItemRowHolder extends RecyclerView.ViewHolder {

		public ImageView image;
		public TextView text;
		public LinearLayout lyt_parent;
		public TextView txtstep;

		public ItemRowHolder(View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.image);
			text = itemView.findViewById(R.id.text);
			// The whole row layout is the click target, not just the image or text.
			lyt_parent = itemView.findViewById(R.id.rootLayout);
			txtstep = itemView.findViewById(R.id.item_step);
		}
	}

	@Override
	public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// Passing false for attachToRoot leaves attaching the row to the RecyclerView, while the
		// parent still supplies the layout parameters.
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_drawing_item, viewGroup, false);
		return new ItemRowHolder(v);
	}

	@Override
	public void onBindViewHolder(ItemRowHolder holder, final int position) {

		// The bind-time position and this entry are captured as final by the click listener below.
		// The tap acts on the row as it was last bound.
		final Drawing_List_Item singleItem = dataList.get(position);

		// The typeface is created from the asset on every bind, so each row gets the semibold font
		// regardless of recycling.
		Typeface tf = Typeface.createFromAsset(mContext.getAssets(),
				"fonts/OpenSans-Semibold.ttf");
		holder.text.setTypeface(tf);
		holder.text.setText(singleItem.getName());

		// The description is wrapped in brackets, so a description of Easy displays as (Easy).
		holder.txtstep.setText("(" + singleItem.getDescription() + ")");

		// The placeholder icon shows until the entry's icon loads, and replaces any image left
		// over from the row's previous use.
		Picasso.with(mContext)
				.load(singleItem.getIcon())
				.placeholder(R.mipmap.app_icon)
				.into(holder.image);

		holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The ad call comes first and runs on every tap, including positions with no
				// branch below.
				PopUpAds.ShowInterstitialAds(mContext);

				// Each branch builds the same intent and differs only in the Image_Array string.
				// The key therefore depends on the row's position, not on the entry. The list
				// order must match this branch order for a row to open its own images. For
				// example, tapping the row at position 2 sends the key from the position 2 branch
				// together with that row's name. A position above 21 matches no branch, so the tap
				// shows the ad and opens nothing.
				if (position == 0) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_adamlevine");
					// NAME comes from the bound entry, unlike Image_Array, which comes from the
					// position.
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 1) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_adamsandler");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 2) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_adele");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 3) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_alberteinstein");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 4) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_angelinajolie");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 5) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_arianagrande");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 6) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_arnold");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 7) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_avrillavigne");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 8) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_bradpitt");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 9) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_brucelee");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 10) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_brucewillis");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 11) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_brunomars");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 12) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_channingtatum");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 13) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_charlieputh");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 14) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_charliesheen");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 15) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_chrisbrown");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 16) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_chucknorris");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 17) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_cristianoronaldo");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 18) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_danielradcliffe");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 19) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_davidbeckham");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 20) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_donaldtrump");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				} else if (position == 21) {
					Intent intentnew = new Intent(mContext, DrawingDetails_Activity.class);
					intentnew.putExtra("Image_Array", "image_donnieyen");
					intentnew.putExtra("NAME", singleItem.getName());
					mContext.startActivity(intentnew);

				}


			}
		});


	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows, so onBindViewHolder is never called with it.
		return (null != dataList ? dataList.size() : 0);
	}

}
