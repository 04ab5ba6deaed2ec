/*
 * Shows a reminder that a subscription has expired and reports the user's choice to the host
 * activity. newInstance packs the subscription id and three texts into the fragment arguments,
 * onAttach binds the host as the Listener, and onCreateDialog reads the arguments back, inflates
 * the layout and wires the accept and cancel texts to the listener, each passing the id and then
 * dismissing.
 */
package com.sellevex.premium.visual.subscriptionExpiration;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sellevex.premium.visual.databinding.LibPremiumSubscriptionExpiredBinding;

public class ReminderExpiredSubscriptionDialog extends DialogFragment {

	/**
	 * Argument keys shared by newInstance and onCreateDialog; renaming one side alone makes
	 * onCreateDialog read null and throw.
	 */
	private static final String K_SUBSCRIPTION_ID = "subscription_id";
	private static final String K_TITLE = "title";
	private static final String K_BODY_TOP = "body_top";
	private static final String K_BODY_BOTTOM = "body_bottom";

	private Listener mListener;

	/**
	 * Implemented by the hosting activity; each callback receives the id that was passed to
	 * newInstance.
	 */
	public interface Listener {
		void onResubscription(String subscriptionId);
		void onCancelResubscription(String subscriptionId);
	}

	/**
	 * Values go through setArguments rather than fields so they are restored when the system
	 * recreates the fragment.
	 */
	public static ReminderExpiredSubscriptionDialog newInstance(String subscriptionId, CharSequence title, CharSequence bodyTop, CharSequence bodyBottom) {
		final Bundle arguments = new Bundle();
		arguments.putString(K_SUBSCRIPTION_ID, subscriptionId);
		arguments.putCharSequence(K_TITLE, title);
		arguments.putCharSequence(K_BODY_TOP, bodyTop);
		arguments.putCharSequence(K_BODY_BOTTOM, bodyBottom);
		final ReminderExpiredSubscriptionDialog dialog = new ReminderExpiredSubscriptionDialog();
		dialog.setArguments(arguments);
		return dialog;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The host context must implement Listener; otherwise the cast fails and is rethrown with
		// a message naming that requirement, stopping the attach.
		try {
			mListener = (Listener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException("La actividad debe implementar el Listener");
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		final Bundle args = getArguments();
		// All four arguments must be present; if any is null the nested checks fall through to the
		// exception below.
		if(args != null) {
			final String subscriptionId = args.getString(K_SUBSCRIPTION_ID, null) ;
			if(subscriptionId != null) {
				final CharSequence title = args.getCharSequence(K_TITLE, null);
				if(title != null) {
					final CharSequence bodyTop = args.getCharSequence(K_BODY_TOP, null);
					if(bodyTop != null) {
						final CharSequence bodyBottom = args.getCharSequence(K_BODY_BOTTOM, null);
						if(bodyBottom != null) {
							final FragmentActivity activity = requireActivity();

							final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							final LibPremiumSubscriptionExpiredBinding binding = LibPremiumSubscriptionExpiredBinding.inflate(activity.getLayoutInflater());
							binding.textViewAccept.setOnClickListener((v) -> {
								mListener.onResubscription(subscriptionId);
								dismiss();
							});
							binding.textViewCancel.setOnClickListener((v) -> {
								mListener.onCancelResubscription(subscriptionId);
								dismiss();
							});
							binding.textViewTitle.setText(title);
							binding.textViewBody1.setText(bodyTop);
							binding.textViewBody2.setText(bodyBottom);
							final Dialog dialog = builder.setView(binding.getRoot()).create();

							// The default window background is made transparent so only the
							// inflated layout's own background shows.
							final Window window = dialog.getWindow();
							if(window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							return dialog;
						}
					}
				}
			}
		}

		throw new IllegalArgumentException("Debe pasar el id de subscripci\u00f3n para crear el dialogo " +
				"(newInstance(String, CharSequence, CharSequence)");
	}
}
