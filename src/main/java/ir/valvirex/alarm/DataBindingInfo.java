package ir.valvirex.alarm;

/**
  * This is generated code. Do not modify. Any changes made to
  * this class will be lost if the data binding class is
  * regenerated.
  */
public class DataBindingInfo {
}
