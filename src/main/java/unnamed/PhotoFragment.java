/*
 * Shows one accident photo slot. On first start it creates a temp file in the public pictures
 * directory and starts the camera app to fill it. It then displays the result or asks for the
 * slot's removal. onCreate must run first, because it builds the photo component that assigns the
 * presenter and display helper. The presenter holds the current photo file, which is saved to and
 * restored from the instance state. A recreated fragment therefore shows the same photo without
 * relaunching the camera. The fragment's tag identifies the slot in removal events.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.support.v4.view.ViewCompat;

public final class PhotoFragment extends Fragment implements PhotoPresenter.PhotoCallback
{
	/**
	 * Request code that ties the camera result back to this fragment in onActivityResult.
	 */
	public static final int INTENT_IMAGE_CAPTURE = 11111;

	private static final String IMAGE_INSTANCE_KEY = "image_file_instance_key";

	PhotoDisplayHelper photoDisplayHelper;

	PhotoPresenter presenter;

	private ImageView photoImageView;
	private View rootView;
	private File photoFile;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The application object must implement both types, or these casts throw
		// ClassCastException.
		AnalyticsApplication application = ((AnalyticsApplication) getActivity().getApplication());
		DashboardComponent dashboardComponent = (DashboardComponent) getActivity().getApplication();

		DaggerPhotoComponent.Builder builder = DaggerPhotoComponent.builder();
		builder.contextModule = new ContextModule2(getActivity());
		builder.photoFragmentModule = new PhotoFragmentModule(this);
		builder.permissionModule = new ActivityModule(getActivity());
		builder.webServiceModule = new WebServiceModule(application, dashboardComponent, getContext());
		if (builder.photoFragmentModule == null)
		{
			throw new IllegalStateException("photoFragmentModule must be set");
		}
		if (builder.contextModule == null)
		{
			throw new IllegalStateException("contextModule must be set");
		}
		if (builder.webServiceModule == null)
		{
			throw new IllegalStateException("webServiceModule must be set");
		}
		if (builder.permissionModule == null)
		{
			throw new IllegalStateException("permissionModule must be set");
		}
		// Only the cache module may be left unset; it then gets a default instance.
		if (builder.defaultCacheModule == null)
		{
			builder.defaultCacheModule = new DefaultCacheModule();
		}

		new DaggerPhotoComponent(builder, (byte) 0).injectInto(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		PhotoPresenter presenter = this.presenter;
		String tag = getTag();
		if (requestCode == INTENT_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK)
		{
			// On success the camera has written into the presenter's file, given as EXTRA_OUTPUT,
			// and that file is displayed.
			presenter.view.showPhoto(presenter.photoFile);
		}
		else
		{
			// Capture was cancelled or failed, so this photo slot is dropped
			presenter.publishRemoval(tag);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_photo, container, false);

		photoImageView = (ImageView) rootView.findViewById(R.id.photoImageView);

		ActionButtonBar buttonBar = (ActionButtonBar) rootView.findViewById(R.id.infoBlockButton);
		// The single red button removes this slot by posting a removal event with the fragment's
		// tag; the index is ignored since only one label is given.
		buttonBar
				.addColoredButtons(getResources().getColor(R.color.bright_red), new InfoBlockButtonClickListener()
				{
					@Override
					public void infoBlockButtonClicked(int index)
					{
						presenter.publishRemoval(getTag());
					}
				}, new int[]{ R.string.accident_button_label_remove_photo });

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		Bundle bundle = savedInstanceState;

		try
		{
			// Any saved state means recreation, so the camera is never relaunched; a bundle
			// without the key leaves the slot empty.
			if (bundle != null)
			{
				// Restore the photo taken before the fragment was recreated
				if (bundle.containsKey(IMAGE_INSTANCE_KEY))
				{
					photoFile = (File) bundle.getSerializable(IMAGE_INSTANCE_KEY);
					presenter.photoFile = photoFile;
					if (presenter.photoFile != null)
					{
						presenter.view.showPhoto(presenter.photoFile);
					}
				}
			}
			else
			{
				// First start: create a target file and launch the camera
				try
				{
					// Both checks must pass, a camera feature and an activity that answers the
					// capture intent; otherwise the error dialog below is shown.
					if (presenter.cameraCapabilities.hasCamera() && presenter.cameraCapabilities.canCaptureImage())
					{
						// At 14:05:09 the time part of the stamp is 140509; createTempFile then
						// adds a generated part before .jpg so names stay unique.
						String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
						presenter.photoFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg",
								Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
						if (presenter.photoFile != null)
						{
							presenter.view.launchCamera(presenter.fileManager.getFileUri(presenter.photoFile));
							// Returning skips the error dialog; only this path leaves the slot
							// waiting for onActivityResult.
							return;
						}
					}
					presenter.view.onPhotoError();
				}
				catch (Exception e)
				{
					// createTempFile throws IOException when the file cannot be created, for
					// example when the directory is not writable.
					presenter.view.onPhotoError();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void launchCamera(Uri imageFileUri)
	{
		// EXTRA_OUTPUT makes the camera app write the full-size image to the given URI rather than
		// return a thumbnail in the result.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);

		startActivityForResult(intent, INTENT_IMAGE_CAPTURE);
	}


	@Override
	public void showPhoto(final File file)
	{
		photoFile = file;

		try
		{
			// Before the view is laid out, display waits until after layout, when the view's size
			// is known.
			if (ViewCompat.isLaidOut(photoImageView))
			{
				PhotoDisplayHelper.displayPhoto(file, photoImageView, getContext());
			}
			else
			{
				final File finalFile = file;
				LayoutUtils.runAfterLayout(photoImageView, new Runnable()
				{
					@Override
					public void run()
					{
						photoDisplayHelper.displayPhoto(finalFile, photoImageView, getContext());
					}
				});
			}
		}
		catch (Exception e)
		{
			onPhotoError();
			e.printStackTrace();
		}
	}

	@Override
	public void onPhotoError()
	{
		String message = getString(R.string.accident_dialog_label_photo_problem);
		String okLabel = getString(R.string.global_dialog_ok);
		Dialogs.createPositiveDialog(getContext(), message, okLabel).show();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Only a non-null file is saved, matching the key check in onActivityCreated.
		if (presenter.photoFile != null)
		{
			outState.putSerializable(IMAGE_INSTANCE_KEY, presenter.photoFile);
		}
	}
}
