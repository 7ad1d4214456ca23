/*
 * Supplies the pages of a five-page how-to-use pager; each page is an IntroFragment made from one
 * fixed drawable, and the page count is the size of the list.
 */
package authentic.your.app.authenticator.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import authentic.your.app.authenticator.Fragment.IntroFragment;
import authentic.your.app.authenticator.R;

import java.util.ArrayList;
import java.util.List;

public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private List<Integer> imageList = new ArrayList<>();

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        imageList.add(R.drawable.howtouse_1);
        imageList.add(R.drawable.howtouse_2);
        imageList.add(R.drawable.howtouse_3);
        imageList.add(R.drawable.howtouse_4);
        imageList.add(R.drawable.howtouse_5);
    }

    @Override
    public Fragment getItem(int position) {
        // The position is an index into imageList, so it must be 0 to 4.
        return IntroFragment.newInstance(imageList.get(position));
    }

    @Override
    public int getCount() {
        return this.imageList.size();
    }
}
