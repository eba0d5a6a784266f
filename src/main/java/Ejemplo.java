import Datos.Usuarios;

//Registra el usuario de los argumentos y muestra el json
public class Ejemplo {
    public static void main(String[] args) {
        Usuarios usuario = new Usuarios();
        // Expects correo, nombre, clave and nivel in that order. A non-numeric nivel stops the
        // run.
        usuario.setCorreo(args[0]);
        usuario.setNombre(args[1]);
        usuario.setClave(args[2]);
        usuario.setNivel(Integer.parseInt(args[3]));
        System.out.println(usuario.setUsuarios(usuario));
        System.out.println(usuario.getUsuarios(usuario, 2));
        System.out.println(usuario.getUsuarios(usuario, 1));
    }
}
