// Stand-in for the host type the serving view controllers take (its name is no androidx class): a plain Fragment.
package androidx.fragment.app;

/** The fragment that hosts a serving page's view controllers. */
public class hundredthirtyninevfzymbey extends Fragment {
}
