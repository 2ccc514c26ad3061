/*
 * Checks through reflection that a new SkinModel exposes these public fields with these default
 * values.
 */
package lucid;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SkinModelTest {

  @Test
  void hostReadsDefaultsByName() throws ReflectiveOperationException {
    SkinModel model = new SkinModel();
    // The boxed expected values also fix field types: 1.4 a double and 1000 an int.
    assertEquals(1.4, SkinModel.class.getField("maxScale").get(model));
    assertEquals("#ff333333", SkinModel.class.getField("backgroundColor").get(model));
    assertEquals(1000, SkinModel.class.getField("transitionSpeed").get(model));
    assertEquals(true, SkinModel.class.getField("avoidCDNs").get(model));
  }

}
