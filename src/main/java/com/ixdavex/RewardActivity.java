/*
 * Shows a gallery of three pictures. The photo set is used when the reward_type_field extra is
 * "geren_xiezhen"; any other value, or no extra at all, gives the ziliao set. The adapter is built
 * from this activity, and the prev and next listeners move the gallery, wrapping around at both
 * ends.
 */
package com.ixdavex;

import android.os.Bundle;
import android.widget.Gallery;

import com.zenvifen.base.BaseActivity;
import com.mobangirl.R;

public class RewardActivity extends BaseActivity {

	int[] backgrounds;
	Gallery xiezhenGallery;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reward);

		// Calling equals on the literal keeps a missing extra from throwing; null just falls
		// through to the ziliao set.
		if ("geren_xiezhen".equals(getIntent().getStringExtra("reward_type_field"))) {
			backgrounds = new int[] { R.drawable.xiezhen1, R.drawable.xiezhen2, R.drawable.xiezhen3 };
		} else {
			backgrounds = new int[] { R.drawable.ziliao1, R.drawable.ziliao2, R.drawable.ziliao3 };
		}
		xiezhenGallery = findViewById(R.id.gallery);
		xiezhenGallery.setAdapter(new ImageGalleryAdapter(this, this));
		findViewById(R.id.prev).setOnClickListener(new PrevImageClickListener(this));
		findViewById(R.id.next).setOnClickListener(new NextImageClickListener(this));
		findViewById(R.id.back).setOnClickListener(new RewardFinishClickListener(this));
	}

}
