package unnamed;

public class CommuteScheduleRequest {
}
