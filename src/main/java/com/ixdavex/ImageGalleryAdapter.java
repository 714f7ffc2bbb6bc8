/*
 * Supplies one ImageView per entry of RewardActivity.backgrounds to an adapter view. Positions
 * double as item values and ids, so the selection positions used by NextImageClickListener and
 * PrevImageClickListener match backgrounds indices.
 */
package com.ixdavex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageGalleryAdapter extends BaseAdapter {

	final RewardActivity activity;
	Context context = null;

	public ImageGalleryAdapter(RewardActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return activity.backgrounds.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ImageView imageView;
		// A recycled view is reused and only gets a new image. A fresh ImageView with CENTER
		// scaling is created only when no view is offered.
		if (convertView == null) {
	         imageView = new ImageView(activity);
	         imageView.setScaleType(ImageView.ScaleType.CENTER);//设置显示比例类型
		} else {
			imageView = (ImageView) convertView;
		}
	     imageView.setImageResource(activity.backgrounds[position]);//为ImageView设置要显示的图片
		return imageView;
	}
}
