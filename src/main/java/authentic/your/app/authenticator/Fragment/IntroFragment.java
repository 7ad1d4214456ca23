/*
 * Each page is made by newInstance, which stores a drawable resource id in the arguments bundle.
 * onCreateView reads that id back and sets it on the binding's image. Keeping the id in the
 * arguments rather than in a field lets a recreated fragment show the same picture.
 */
package authentic.your.app.authenticator.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import authentic.your.app.authenticator.databinding.FragmentHowtouseBinding;

/**
 * One page of the how-to-use walkthrough: a single picture.
 */
public class IntroFragment extends Fragment {
    private static final String ARG_IMAGE = "image";

    public static IntroFragment newInstance(int image) {
        IntroFragment fragment = new IntroFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE, image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHowtouseBinding binding = FragmentHowtouseBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was built without newInstance and has no
        // arguments.
        binding.image.setImageResource(requireArguments().getInt(ARG_IMAGE));
        return binding.getRoot();
    }
}
