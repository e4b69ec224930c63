/*
 * Reads the drawing names from resources and pairs each name with the array at the same index of
 * IMAGE_ARRAYS and Drawing_Image_Arrays.icons. It then hands the resulting rows to
 * Drawing_Adapter, shown in a vertical RecyclerView.
 */
package com.mivivio.animemanga;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.adapter.Drawing_Adapter;
import com.example.item.Drawing_List_Item;
import com.example.util.Drawing_Image_Arrays;

import java.util.ArrayList;

/**
 * The launcher: lists the drawings in the order of Drawing_Adapter's branches. Each row's
 * description is its last page index, the N of the drawing screen's "i/N" counter.
 */
public class MainActivity extends AppCompatActivity {

	/**
	 * The index order must match R.array.drawing_names and Drawing_Image_Arrays.icons, since all
	 * three are read with the same i.
	 */
	private static final int[][] IMAGE_ARRAYS = {
			Drawing_Image_Arrays.image_adamlevine, Drawing_Image_Arrays.image_adamsandler,
			Drawing_Image_Arrays.image_adele, Drawing_Image_Arrays.image_alberteinstein,
			Drawing_Image_Arrays.image_angelinajolie, Drawing_Image_Arrays.image_arianagrande,
			Drawing_Image_Arrays.image_arnold, Drawing_Image_Arrays.image_avrillavigne,
			Drawing_Image_Arrays.image_bradpitt, Drawing_Image_Arrays.image_brucelee,
			Drawing_Image_Arrays.image_brucewillis, Drawing_Image_Arrays.image_brunomars,
			Drawing_Image_Arrays.image_channingtatum, Drawing_Image_Arrays.image_charlieputh,
			Drawing_Image_Arrays.image_charliesheen, Drawing_Image_Arrays.image_chrisbrown,
			Drawing_Image_Arrays.image_chucknorris, Drawing_Image_Arrays.image_cristianoronaldo,
			Drawing_Image_Arrays.image_danielradcliffe, Drawing_Image_Arrays.image_davidbeckham,
			Drawing_Image_Arrays.image_donaldtrump, Drawing_Image_Arrays.image_donnieyen};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		String[] names = getResources().getStringArray(R.array.drawing_names);
		ArrayList<Drawing_List_Item> items = new ArrayList<>();
		// The loop is bounded by the names array alone, so more names than the 22 arrays here, or
		// than there are icons, would throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < names.length; i++) {
			// The description is the last page index: an array of 11 pictures gives "10", which
			// the list shows as "(10)" and the drawing screen counts as "0/10" up to "10/10".
			items.add(new Drawing_List_Item(names[i], String.valueOf(IMAGE_ARRAYS[i].length - 1),
					Drawing_Image_Arrays.icons[i]));
		}

		RecyclerView recyclerView = findViewById(R.id.recyclerView);
		// Without a layout manager the RecyclerView lays out no rows.
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(new Drawing_Adapter(this, items));
	}
}
