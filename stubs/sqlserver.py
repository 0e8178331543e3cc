#!/usr/bin/env python3
# Stand-in for Microsoft SQL Server: answers the TDS connection handshake, runs no SQL.
import socket, struct, sys, threading

def send(s, body):
	s.sendall(struct.pack('>BBHHBB', 4, 1, len(body) + 8, 0, 1, 0) + body)

def done(status, rows, big):
	return b'\xfd' + struct.pack('<HH', status, 0) + struct.pack('<Q' if big else '<I', rows)

def serve(s):
	f, big = s.makefile('rb'), False
	while True:
		body, h = b'', b'\0\0'
		while not h[1] & 1:
			h = f.read(8)
			if len(h) < 8:
				return s.close()
			body += f.read(struct.unpack('>H', h[2:4])[0] - 8)
		if h[0] == 0x12:  # pre-login: VERSION 10.0, ENCRYPTION 2 (not supported)
			send(s, b'\0\0\x0b\0\x06\x01\0\x11\0\x01\xff\x0a\0\0\0\0\0\x02')
		elif h[0] == 0x10:  # login: LOGINACK, collation, DONE
			v = body[4:8][::-1]
			big = v[0] >= 0x72
			name = 'stub'.encode('utf-16le')
			ack = b'\x01' + v + b'\x04' + name + b'\x0a\0\0\0'
			send(s, b'\xad' + struct.pack('<H', len(ack)) + ack
				+ b'\xe3\x08\0\x07\x05\x09\x04\xd0\x00\x34\0' + done(0, 0, big))
		else:  # any batch: one tinyint column, one row, 38
			send(s, b'\x81\x01\0' + bytes(4 if big else 2) + b'\0\0\x30\0\xd1\x26' + done(0x10, 1, big))

srv = socket.create_server(('127.0.0.1', int(sys.argv[1]) if sys.argv[1:] else 1433))
while True:
	threading.Thread(target=serve, args=(srv.accept()[0],), daemon=True).start()
