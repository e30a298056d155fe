package setting;

public class TempUnitChangeEvent {
}
