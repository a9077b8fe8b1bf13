package unnamed;

public class DataAllocation2 {
}
