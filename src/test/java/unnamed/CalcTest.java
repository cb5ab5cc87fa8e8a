package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CalcTest {

	@Test
	void calcGivesTheResultWithTheFooter() {
		String result = Jobs.run("calc", "2+3*4");
		assertEquals("Source Le Localisateur14,000\n\nBas de page : Le Localisateur 6.0.6", result.trim());
	}

	@Test
	void divisionByZeroGivesItsErrorText() {
		String result = Jobs.run("calc", "1/0");
		assertTrue(result.startsWith("Source Le LocalisateurErreur : division par 0"), result);
	}

	@Test
	void functionsPowersAndParseErrors() {
		assertTrue(Jobs.run("calc", "sqrt(16)+2^3").startsWith("Source Le Localisateur12,000"));
		assertTrue(Jobs.run("calc", "abc").startsWith("Source Le LocalisateurErreur d'analyse : abc"));
	}

	@Test
	void subtractionsGroupFromTheLeftBindLooserThanProductsAndTakeADecimalComma() {
		assertTrue(Jobs.run("calc", "10-3-2").startsWith("Source Le Localisateur5,000"));
		assertTrue(Jobs.run("calc", "2*3-4*5").startsWith("Source Le Localisateur-14,000"));
		assertTrue(Jobs.run("calc", "1,5+1").startsWith("Source Le Localisateur2,500"));
	}

	@Test
	void unknownSourceCodeIsRefused() {
		assertThrows(UndefinedSourceException.class, () -> new QueryParser(new String[] { "nosuchcode", "x" }));
	}
}
