package unnamed;


public interface InMeetingView {
}
