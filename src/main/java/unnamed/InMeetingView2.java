package unnamed;


public interface InMeetingView2 {
}
