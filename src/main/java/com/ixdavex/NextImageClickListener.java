/*
 * Advances the gallery one image and wraps past the end. For example, with 4 backgrounds, position
 * 3 goes to 0 and position 1 goes to 2.
 */
package com.ixdavex;

import android.view.View;

class NextImageClickListener implements View.OnClickListener {

	final RewardActivity activity;
	
	NextImageClickListener(RewardActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int index = activity.xiezhenGallery.getSelectedItemPosition();
		if((index+1)>activity.backgrounds.length-1)
		{
			// wrap around to the first image
			activity.xiezhenGallery.setSelection(0);
		}
		else 
		{
			activity.xiezhenGallery.setSelection(index+1);
		}

	}

}
