// Stand-in for the support library's fragment (obfuscated as q), over the framework fragment.
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class q extends android.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    public void a(Context context) {
    }

    @Override
    public void onStart() {
        super.onStart();
        A_();
    }

    public void A_() {
    }

    @Override
    public void onResume() {
        super.onResume();
        E_();
    }

    public void E_() {
    }

    @Override
    public void onPause() {
        super.onPause();
        s();
    }

    public void s() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        f();
    }

    public void f() {
    }

    public void g(Bundle args) {
        setArguments(args);
    }

    public Context i() {
        return getContext();
    }

    public FragmentActivity j() {
        return (FragmentActivity) getActivity();
    }

    public t m() {
        return new t(getChildFragmentManager());
    }
}
