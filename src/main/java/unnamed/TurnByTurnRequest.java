package unnamed;

public class TurnByTurnRequest {
}
