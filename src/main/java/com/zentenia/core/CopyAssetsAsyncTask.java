package com.zentenia.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.smsbackupandroid.lib.ExceptionHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies the files of each named asset folder ("" is the root) into
 * getExternalFilesDir(null)/assets/FOLDER; sub-folders are copied only when named. The result
 * says whether every file was copied.
 */
public class CopyAssetsAsyncTask extends AsyncTask<String, Void, Boolean> {
	private final Context context;

	public CopyAssetsAsyncTask(Context context) {
		this.context = context;
	}

	@Override
	protected Boolean doInBackground(String... folders) {
		AssetManager assets = context.getAssets();
		File target = new File(context.getExternalFilesDir(null), "assets");
		boolean copied = true;
		for (String folder : folders) {
			try {
				File dir = new File(target, folder);
				// The mkdirs result is ignored; a missing folder surfaces as an IOException when
				// writing.
				dir.mkdirs();
				for (String name : assets.list(folder)) {
					// Root entries have no prefix. Example: folder "x" and name "y.png" give
					// "x/y.png".
					String path = folder.length() == 0 ? name : folder + "/" + name;
					// a name with a slash lies in a sub-folder (some hosts list them too)
					if (name.indexOf('/') < 0 && assets.list(path).length == 0) {
						// Reached only for entries that list nothing, as a file does.
						Utils.copy(assets.open(path), new FileOutputStream(new File(dir, name)));
					}
				}
			} catch (IOException e) {
				new ExceptionHandler(e, "CopyAssetsError");
				// A failure ends that folder's copy; the other folders still run.
				copied = false;
			}
		}
		return copied;
	}
}
