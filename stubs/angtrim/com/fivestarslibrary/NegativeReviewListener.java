// Stand-in for the rate-us dialog's listener for the rate button.
package angtrim.com.fivestarslibrary;

public interface NegativeReviewListener {
    void onNegativeReview(int which);
}
