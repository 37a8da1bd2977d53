/*
 * Wraps Universal Image Loader's shared ImageLoader to show network images in ImageViews. A static
 * block builds three option sets once, all with the same placeholder for loading, empty URI and
 * failure, memory and disk caching, EXACTLY scaling and RGB_565 bitmaps; the third also rounds
 * corners with radius 2. Callers get one lazily created instance from getinstance and pick a load
 * method: the default options, caller-given options, a rounded set built per call from a given
 * placeholder, or a raw bitmap load forwarded to a listener. The library's ImageLoader must be
 * initialised with a configuration before any of these calls.
 */
package com.example.haimilicai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.example.haimilicai.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageViewLoader {

	public static DisplayImageOptions options;
	public static DisplayImageOptions optionsImage;
	public static DisplayImageOptions optionsRounded = null;

	/**
	 * Placeholder ids read only when building the per-call rounded options; they are set through
	 * setDefultImage and the three-argument loadImageFromUrl.
	 */
	private int defultImageResId;
	private int emptyImageResId;
	private int errorImageResId;

	private static ImageLoader imageLoader = ImageLoader.getInstance();
	
	private static ImageViewLoader imageViewLoader = null;

	/**
	 * Double-checked locking: the outer null test skips the lock once the instance exists, and the
	 * inner test stops two threads that both saw null from creating two instances. Only the first
	 * call's Context reaches the constructor.
	 */
	public static ImageViewLoader getinstance(Context context) {
		
		if (imageViewLoader == null) {
			synchronized (ImageViewLoader.class) {
				if (imageViewLoader == null) {
					imageViewLoader = new ImageViewLoader(context);
				}
			}
		}
		return imageViewLoader;

	}

	static {
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.nodata_defult)
				.showImageForEmptyUri(R.drawable.nodata_defult)
				.showImageOnFail(R.drawable.nodata_defult).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();// 构建完成
		optionsImage = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.nodata_defult)
				.showImageForEmptyUri(R.drawable.nodata_defult)
				.showImageOnFail(R.drawable.nodata_defult).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();// 构建完成
		optionsRounded = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.nodata_defult)
				.showImageForEmptyUri(R.drawable.nodata_defult)
				.showImageOnFail(R.drawable.nodata_defult).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(2))
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();// 构建完成显示成圆角
	}

	public ImageViewLoader(Context context) {

	}

	public void loadImageFromUrl(ImageView imageView, String imageurl) {
		imageLoader.displayImage(imageurl, imageView, options);
	}

	/**
	 * Overwrites the singleton's default ids on every call. Loading, empty-URI and failed images all
	 * take the given id.
	 */
	public void loadImageFromUrl(ImageView imageView, String imageurl,
			int defultImageResId) {

		setDefultImage(defultImageResId, defultImageResId);
		this.errorImageResId = defultImageResId;

		// Rebuilt on every call from the ids just stored, so the loading, empty and error
		// placeholders all equal the argument; radius 2 matches optionsRounded.
		DisplayImageOptions tempOptionsRounded = new DisplayImageOptions.Builder()
				.showImageOnLoading(this.defultImageResId)
				.showImageForEmptyUri(this.emptyImageResId)
				.showImageOnFail(this.errorImageResId).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(2))
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();// 构建完成显示成圆角

		imageLoader.displayImage(imageurl, imageView, tempOptionsRounded);
	}

	public void loadImageFromUrlWithSize(final ImageView imageView,
			final String imageurl, final ImageLoadingListener listener) {
		// loadImage fetches the bitmap without binding it to a view, using the loader's default
		// options. The bitmap is set on imageView only in onLoadingComplete, after the listener
		// has seen it; started and cancelled events are not forwarded.
		imageLoader.loadImage(imageurl, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason) {
				listener.onLoadingFailed(imageUri, view, failReason);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				listener.onLoadingComplete(imageUri, view, loadedImage);
				imageView.setImageBitmap(loadedImage);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
	}

	public void loadImageFromUrl(ImageView imageView, String imageurl,
			DisplayImageOptions options2) {

		imageLoader.displayImage(imageurl, imageView, options2);

	}

	public void setDefultImage(int defultImageResId,
			int emptyImageResId) {

		this.defultImageResId = defultImageResId;
		this.emptyImageResId = emptyImageResId;
	}
}
