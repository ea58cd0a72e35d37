package ads.session.bridge;

public interface RequestListener {
    void onRequestNotFilled(RequestFailure failure);
}
