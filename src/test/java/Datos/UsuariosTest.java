/*
 * Checks Usuarios against the live database, emptying the usuarios table before every test so each
 * one starts with no rows. The tests cover a repeated correo being refused with a message, mode 1
 * listing every row, and mode 2 returning only the row whose correo matches, with its clave stored
 * as a BCrypt hash.
 */
package Datos;

import static org.junit.Assert.*;
import org.json.JSONArray;
import org.mindrot.jbcrypt.BCrypt;
import org.junit.Before;
import org.junit.Test;

public class UsuariosTest {
    private Usuarios datos = new Usuarios();

    @Before
    public void vaciar() throws Exception {
        new ConexionMySql().ejecutaSenteciasAccion("delete from usuarios");
    }

    private Usuarios usuario(String correo, String nombre, String clave) {
        Usuarios u = new Usuarios();
        u.setCorreo(correo);
        u.setNombre(nombre);
        u.setClave(clave);
        return u;
    }

    @Test
    public void registraUnaSolaVez() {
        assertEquals("Registro insertado...", datos.setUsuarios(usuario("a@x", "Ana", "1")));
        assertTrue(datos.setUsuarios(usuario("a@x", "Ana", "1")).startsWith("No insertado "));
    }

    @Test
    public void listaTodos() {
        datos.setUsuarios(usuario("a@x", "Ana", "1"));
        datos.setUsuarios(usuario("b@x", "Luis", "2"));
        assertEquals(2, new JSONArray(datos.getUsuarios(null, 1)).length());
    }

    @Test
    public void buscaPorCorreo() {
        // The quote and backslash check that such a name is stored and read back unchanged.
        datos.setUsuarios(usuario("a@x", "D'An\\a", "1"));
        datos.setUsuarios(usuario("b@x", "Luis", "2"));
        JSONArray filas = new JSONArray(datos.getUsuarios(usuario("a@x", null, null), 2));
        assertEquals(1, filas.length());
        assertEquals("D'An\\a", filas.getJSONObject(0).getString("nombre"));
        assertTrue(BCrypt.checkpw("1", filas.getJSONObject(0).getString("clave")));
        // An unmatched correo gives an empty JSON array rather than an error text.
        assertEquals("[]", datos.getUsuarios(usuario("c@x", null, null), 2));
    }
}
