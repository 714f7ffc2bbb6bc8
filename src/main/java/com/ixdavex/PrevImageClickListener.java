/*
 * Steps the gallery back one image and wraps before the start. For example, with 4 backgrounds,
 * position 0 goes to 3 and position 2 goes to 1.
 */
package com.ixdavex;

import android.view.View;

class PrevImageClickListener implements View.OnClickListener {

	PrevImageClickListener(RewardActivity activity)
	{
		this.activity = activity;
		
	}
	final RewardActivity activity;
	@Override
	public void onClick(View v) {
		int index = activity.xiezhenGallery.getSelectedItemPosition();
		if((index-1)<0 )
		{
			// wrap around to the last image
			activity.xiezhenGallery.setSelection(activity.backgrounds.length-1);
		}
		else 
		{
			activity.xiezhenGallery.setSelection(index-1);
		}

	}

}
