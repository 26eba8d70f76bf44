/*
 * Handles the choice made in the attachment options dialog of the live chat: index 0 opens the
 * camera, 1 the image gallery and 2 a file chooser. Each choice starts an activity for result with
 * its own request code from LiveChatFragment, so the fragment can tell the results apart. For the
 * camera, it first checks the CAMERA permission and asks for it instead of capturing when it is
 * missing. When the camera is allowed, it also prepares a FileProvider URI on the fragment for the
 * photo to be written to.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.util.List;

class LiveChatAttachmentListener implements DialogInterface.OnClickListener {
    final LiveChatFragment fragment;

    LiveChatAttachmentListener(LiveChatFragment f) {
        fragment = f;
    }

    // The on click listener for options dialog box
    @Override
    public void onClick(DialogInterface dialog, int clickedOptionIndex) {
        // Indices outside 0 to 2 match no case and do nothing.
        switch (clickedOptionIndex) {
            case 0:
                if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Without permission no capture starts on this click.
                    fragment.requestPermissions(fragment.cameraPermissions, LiveChatFragment.REQUEST_CAMERA_PERMISSION);
                } else {
                    Intent open = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    List<ResolveInfo> resInfoList = fragment.getActivity().getPackageManager().queryIntentActivities(open, PackageManager.MATCH_DEFAULT_ONLY);

                    // The URI uses the authority package name plus .provider and points at a new
                    // file from createImageFile; it is kept on the fragment so the photo can be
                    // found after the camera returns.
                    fragment.cameraImageUri = FileProvider.getUriForFile(
                            fragment.getActivity(),
                            fragment.getActivity().getApplicationContext().getPackageName() + ".provider",
                            fragment.createImageFile(fragment.getActivity()));

                    // Each app that can handle the capture intent gets read and write access to
                    // the URI before launch, so the camera app can write to it.
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        fragment.getActivity().grantUriPermission(packageName, fragment.cameraImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // If no activity resolves the intent, nothing is launched, although the image
                    // file has already been created.
                    if (open.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                        // EXTRA_OUTPUT makes the camera write the full image to the URI.
                        open.putExtra(MediaStore.EXTRA_OUTPUT, fragment.cameraImageUri);
                        fragment.startActivityForResult(open, LiveChatFragment.REQUEST_CAMERA);
                    }

                }
                break;

            case 1:
                // ACTION_PICK on the external images collection lets the user pick an existing
                // image.
                Intent openchooser = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                fragment.startActivityForResult(openchooser, LiveChatFragment.REQUEST_GALLERY);
                break;
            case 2:
                Intent intent = new Intent();
                intent.setType("application/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                fragment.startActivityForResult(Intent.createChooser(intent, "Select file"), LiveChatFragment.REQUEST_FILE);
                break;
        }
    }
}
