// Stand-in for the rate-us dialog's listener for the later button.
package angtrim.com.fivestarslibrary;

public interface ReviewListener {
    void onReview(int which);
}
