create database if not exists datos;
create user if not exists 'datos'@'localhost' identified by 'datos';
grant all on datos.* to 'datos'@'localhost';
create table if not exists datos.usuarios(
    correo varchar(100) primary key,
    nombre varchar(100),
    clave varchar(100),
    nivel int
);
